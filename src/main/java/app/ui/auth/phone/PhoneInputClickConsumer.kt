/*
 * Handles clicks on the phone input screen by index. Index 0 validates the number, stores it and
 * asks the view model to send a code. Indexes 1 and 2 hide the keyboard and close the screen.
 */
package app.ui.auth.phone

import com.soltenor.app.utils.view.disable
import com.soltenor.app.utils.view.hideKeyboard
import com.soltenor.app.utils.view.textString
import com.orhanobut.hawk.Hawk
import io.reactivex.functions.Consumer

class PhoneInputClickConsumer(private val index: Int, private val fragment: PhoneInputFragment) : Consumer<Unit> {

    override fun accept(it: Unit) {
        when (index) {
            0 -> {
                with(fragment) {
                    if (binding.phoneInputPreNumberEditText.text != null && binding.phoneInputNumberEditText.text != null){
                        // Needs a prefix longer than one character and a number exactly 10
                        // characters long; otherwise the press does nothing.
                        if(binding.phoneInputPreNumberEditText.text!!.length > 1 && binding.phoneInputNumberEditText.text?.length == 10){
                            disable(binding.phoneInputSkipButton)
                            // The number is saved with a leading 0, so 9123456789 is stored as
                            // 09123456789 and then read back for the request.
                            Hawk.put("PHONE_NUMBER", "0${binding.phoneInputNumberEditText.textString()}")
                            viewModel.sendCode(Hawk.get<String>("LANGUAGE"), Hawk.get<String>("PHONE_NUMBER"))
                            hideKeyboard()
                        }
                    }
                }
            }
            1, 2 -> {
                with(fragment) {
                    hideKeyboard()
                    closeScreen()
                }
            }
            else -> throw NullPointerException()
        }
    }
}
