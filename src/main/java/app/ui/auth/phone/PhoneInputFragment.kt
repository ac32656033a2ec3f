/*
 * Shows the phone input screen and fills its labels from string resources. Clicks on the confirm,
 * skip and back views go to PhoneInputClickConsumer with indexes 0, 1 and 2. Each click stream is
 * observed on the main scheduler, and its subscription is handed to addDisposable. A confirm press
 * makes the view model send a code. Its result arrives through sendCodeResult, which leads to the
 * verification screen.
 */
package app.ui.auth.phone

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.crashlytics.android.answers.Answers
import com.crashlytics.android.answers.CustomEvent
import com.soltenor.app.R
import app.ui.base.BaseFragment
import app.databinding2.PhoneInputBinding as FragmentPhoneInputBinding
import com.soltenor.app.network.model.SendCodeResponse
import com.soltenor.app.ui.auth.verification.VerificationFragment as VerifyPhoneFragment
import com.soltenor.app.ui.auth.phone.PhoneInputViewModel
import com.soltenor.app.utils.thread.IRxSchedulers
import com.soltenor.app.utils.view.enable
import com.jakewharton.rxbinding3.view.clicks
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import io.reactivex.disposables.Disposable

class PhoneInputFragment : BaseFragment<FragmentPhoneInputBinding, PhoneInputViewModel>(), KodeinAware {

    private val schedulers by instance<IRxSchedulers>()

    override fun getViewModelClass(): Class<PhoneInputViewModel> = PhoneInputViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_phone_input

    override fun setupViews() {
        binding.viewModel = viewModel
        // The observer is bound to this fragment's lifecycle, so results reach
        // handleSendCodeResponse only while the fragment is started.
        viewModel.sendCodeResult.observe(this, Observer { response ->
            handleSendCodeResponse(response)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // setup text
        with(binding) {
            phoneFragmentVerifyPhoneNumber.text = baseContext.getString(R.string.verify_phone_number)
            phoneFragmentVerifyPhoneNumberDescription.text = baseContext.getString(R.string.verify_phone_number_description)
            phoneInputConfirmButton.text = baseContext.getString(R.string.phone_input_confirmation)
            phoneInputNumberEditText.hint = baseContext.getString(R.string.phone_input_number_hint)
            phoneInputSkipButton.text = baseContext.getString(R.string.phone_input_skip)
            
            // Set up click listeners
            phoneInputConfirmButton.clicks().observeOn(schedulers.mainScheduler).subscribe(PhoneInputClickConsumer(0, this@PhoneInputFragment)).let { addDisposable(it) }
            // Skip and back get separate indexes, but the consumer treats 1 and 2 alike.
            phoneInputSkipButton.clicks().observeOn(schedulers.mainScheduler).subscribe(PhoneInputClickConsumer(1, this@PhoneInputFragment)).let { addDisposable(it) }
            phoneInputToolbarBack.clicks().observeOn(schedulers.mainScheduler).subscribe(PhoneInputClickConsumer(2, this@PhoneInputFragment)).let { addDisposable(it) }
        }
    }

    /**
     * Re-enables the skip button that the confirm click disabled and logs a custom analytics
     * event. It then closes this screen and opens the verification fragment, passing the reply's
     * msg under the key "code".
     */
    private fun handleSendCodeResponse(data: SendCodeResponse) {
        val event = CustomEvent("PhoneInput")
        Answers.getInstance().logCustom(event)
        with(binding){
            enable(phoneInputSkipButton)
        }
        closeScreen()

        // pass the code to the next fragment
        val bundle =  Bundle()
        bundle.putInt("code", data.msg)

        // navigate to verification
        showMainFragment(VerifyPhoneFragment.newInstance(bundle))
    }
}
