/*
 * Handles clicks on the registration screen by index. Index 0 checks the first and last name
 * fields. When both pass, it disables the confirm button and asks the view model to register them
 * with the stored phone number. Index 1 closes the screen.
 */
package app.ui.auth.register

import com.soltenor.app.R
import com.soltenor.app.utils.view.disable
import com.soltenor.app.utils.view.hideKeyboard
import com.soltenor.app.utils.view.isValid
import com.soltenor.app.utils.view.textString
import com.orhanobut.hawk.Hawk
import io.reactivex.functions.Consumer

class RegisterClickConsumer(private val index: Int, private val fragment: RegisterFragment) : Consumer<Unit> {

    override fun accept(it: Unit) {
        when (index) {
            0 -> {
                with(fragment) {
                    // The checks run in order, so only the first failing one is reported: an empty
                    // first name, then an empty last name, then the isValid bounds.
                    if (binding.registerNameEditText.text.toString().isNotEmpty()) {
                        if (binding.registerLastNameEditText.text.toString().isNotEmpty()) {
                            if (binding.registerNameEditText.isValid(2, 30) && binding.registerLastNameEditText.isValid(2, 40)) {
                                // The button stays disabled until
                                // RegisterFragment.handleAuthResponse re-enables it on any reply.
                                disable(binding.registerConfirmButton)
                                hideKeyboard()
                                // register with the entered names
                                viewModel.register("1",binding.registerNameEditText.textString(), binding.registerLastNameEditText.textString(), Hawk.get<String>("PHONE_NUMBER"))
                            }else{
                                showMessageResource(R.string.register_length_less)
                            }
                        }else{
                            binding.registerLastNameEditText.error = getString(R.string.register_lastname_empty)
                        }
                    }else{
                        binding.registerNameEditText.error = getString(R.string.register_name_empty)
                    }
                }
            }
            1 -> {
                with(fragment) {
                    closeScreen()
                }
            }
            else -> throw NullPointerException()
        }
    }
}
