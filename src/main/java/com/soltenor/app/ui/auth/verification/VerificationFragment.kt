/*
 * Shows a five-box verification code screen and checks the entered code against an expected code
 * passed in the arguments. On view creation it reads that code, starts a 60-second countdown,
 * moves focus from box to box, and sends four button click streams through one ClickHandler keyed
 * by index. A matching code stops the timer and asks the view model to authenticate with the phone
 * number stored in Hawk. Results come back through LiveData into onAuthResponse and onCodeSent.
 * The timer, the expected code and timerFinished are shared by the click handler, the timer
 * callbacks and the resend path, and onCodeSent replaces both the code and the timer.
 */
package com.soltenor.app.ui.auth.verification

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import com.crashlytics.android.answers.Answers
import com.crashlytics.android.answers.LoginEvent
import com.soltenor.app.ui.auth.verification2.VerificationViewModel
import com.soltenor.app.R
import app.ui.base.BaseFragment
import com.soltenor.app.base.RxBus
import app.databinding2.VerificationBaseBinding
import com.soltenor.app.network.model.SendCodeResponse
import com.soltenor.app.network.model.UserAuthResponse
import app.ui.auth.phone.PhoneInputFragment
import app.ui.auth.register.RegisterFragment
import com.soltenor.app.utils.RxEvent
import com.soltenor.app.utils.thread.IRxSchedulers
import com.soltenor.app.utils.view.disable
import com.soltenor.app.utils.view.enable
import com.soltenor.app.utils.view.hideKeyboard
import com.soltenor.app.utils.view.textString
import com.jakewharton.rxbinding3.view.clicks
import com.orhanobut.hawk.Hawk
import io.reactivex.functions.Consumer
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import io.reactivex.disposables.Disposable

class VerificationFragment: BaseFragment<VerificationBaseBinding, VerificationViewModel>(),
    KodeinAware {
    companion object Factory {
        /**
         * The bundle is attached as given; onViewCreated reads an Int under "code" through
         * arguments!!, so a null bundle fails there.
         */
        fun newInstance(bundle: Bundle?): VerificationFragment {
            val fragment = VerificationFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    //region DI
    private val schedulers: IRxSchedulers by instance()
    //endregion

    //region Properties
    private lateinit var countDownTimer: CountDownTimer
    /**
     * Gates resending: startTimer sets it false and only onFinish sets it true, so a tap on the
     * timer before the countdown ends does nothing.
     */
    private var timerFinished: Boolean = false
    /**
     * The expected code, compared as a decimal string with the five boxes joined in order.
     * Example: 12345 matches boxes 1, 2, 3, 4, 5, while 1234 becomes "1234", which five
     * one-character boxes cannot match.
     */
    private var code: Int = 0
    //endregion

    //region Lifecycle
    override fun getViewModelClass(): Class<VerificationViewModel> = VerificationViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_verification

    override fun setupViews()
    {
        // Both observers use the fragment as lifecycle owner, so results are only delivered while
        // it is at least started.
        binding.setViewModel(viewModel)
        viewModel.userAuthResult.observe(this, Observer { authResponse ->
            onAuthResponse(authResponse)
        })
        viewModel.sendCodeResult.observe(this, Observer { codeResponse ->
            onCodeSent(codeResponse)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks and onFinish, which write to binding. This relies on startTimer
        // having run in onViewCreated; otherwise the lateinit access throws.
        countDownTimer.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    //endregion

    //region Utilities
    private fun startTimer()
    {
        timerFinished = false
        // Runs 60000 ms with a tick every 1000 ms, and onTick shows whole seconds left: 42950 ms
        // shows "42". Each call builds a new timer, and the field keeps only the newest one.
        countDownTimer = object: CountDownTimer(60000, 1000)
        {
            override fun onFinish() {
                timerFinished = true
                // After expiry the label shows the verification_timer string, and a tap on it
                // becomes the resend action (index 1).
                binding.verificationTimer.text = baseContext.getString(R.string.verification_timer)
            }

            override fun onTick(millisUntilFinished: Long) {
                binding.verificationTimer.text = (millisUntilFinished / 1000).toString()
            }
        }
        countDownTimer.start()
    }

    /**
     * One Consumer serves all four click streams, and index picks the action: 0 verify, 1 resend,
     * 2 change phone, 3 back. It keeps the fragment so it can reach the fragment's private timer,
     * code and flag.
     */
    private class ClickHandler(private val index: Int, private val fragment: VerificationFragment): Consumer<Unit> {
        override fun accept(unit: Unit?) {
            when(index) {
                0 -> {
                    // All five boxes must be non-empty before any comparison; if any is empty, the
                    // enter_received_code message is shown instead.
                    if (fragment.binding.verificationFirstNumberEditText.text.toString().isNotEmpty() &&
                        fragment.binding.verificationSecondNumberEditText.text.toString().isNotEmpty() &&
                        fragment.binding.verificationThirdNumberEditText.text.toString().isNotEmpty() &&
                        fragment.binding.verificationForthNumberEditText.text.toString().isNotEmpty() &&
                        fragment.binding.verificationFifthNumberEditText.text.toString().isNotEmpty())
                    {
                        val enteredCode =
                            fragment.binding.verificationFirstNumberEditText.textString() +
                                    fragment.binding.verificationSecondNumberEditText.textString() +
                                    fragment.binding.verificationThirdNumberEditText.textString() +
                                    fragment.binding.verificationForthNumberEditText.textString() +
                                    fragment.binding.verificationFifthNumberEditText.textString()

                        if (enteredCode == fragment.code.toString())
                        {
                            // Cancels the countdown, hides the keyboard and disables the verify
                            // button, which onAuthResponse re-enables whatever the result.
                            // authenticateUser gets "0", two empty strings and the stored
                            // PHONE_NUMBER.
                            fragment.countDownTimer.cancel()
                            fragment.hideKeyboard()
                            fragment.binding.verificationVerifyButton.disable()
                            fragment.viewModel.authenticateUser("0", "", "", Hawk.get("PHONE_NUMBER"))
                        }
                        else
                        {
                            fragment.showMessage(R.string.incorrect_code)
                        }
                    }
                    else
                    {
                        fragment.showMessage(R.string.enter_received_code)
                    }
                }
                // Requests a new code only once the countdown has finished, using LANGUAGE and
                // PHONE_NUMBER from Hawk; the reply arrives in onCodeSent.
                1 -> if (fragment.timerFinished) fragment.viewModel.sendVerificationCode(Hawk.get("LANGUAGE"), Hawk.get("PHONE_NUMBER"))
                2 -> {
                    fragment.countDownTimer.cancel()
                    // Removes this screen, then shows the phone input screen so another number can
                    // be entered.
                    fragment.popFragment()
                    fragment.showMainFragment(PhoneInputFragment())
                }
                3 -> {
                    fragment.countDownTimer.cancel()
                    fragment.popFragment()
                }
            }
        }
    }

    /**
     * Handles two response shapes. res 1 with msg "login" and a username logs a successful login,
     * stores LOGINED, REGISTERED and USERNAME, publishes a user refresh event and closes the
     * screen. res 0 with msg "error" and no username logs a failed login and opens
     * RegisterFragment. Any other response, or null, leaves the screen open with no message.
     */
    private fun onAuthResponse(result: UserAuthResponse?)
    {
        binding.verificationVerifyButton.enable()
        if (result != null && result.res == 1 && result.msg == "login" && !result.username.isNullOrEmpty())
        {
            val analytics = Answers.getInstance()
            val event = LoginEvent()
            event.putMethod("Normal")
            event.putSuccess(true)
            event.putCustomAttribute("Username", result.username)
            analytics.logLogin(event)
            Hawk.put("LOGINED", true)
            Hawk.put("REGISTERED", true)
            Hawk.put("USERNAME", result.username)
            showMessageResource(R.string.login_success)
            RxBus.publish(RxEvent.EventMainRefreshUser(true))
            popFragment()
        }
        else if (result != null && result.res == 0 && result.msg == "error" && result.username.isNullOrEmpty())
        {
            val analytics = Answers.getInstance()
            val event = LoginEvent()
            event.putMethod("Normal")
            event.putSuccess(false)
            event.putCustomAttribute("Username", result.username)
            analytics.logLogin(event)
            popFragment()
            showMainFragment(RegisterFragment())
        }
    }

    /**
     * Takes the new expected code from msg, and startTimer resets timerFinished and begins a fresh
     * 60-second countdown.
     */
    private fun onCodeSent(result: SendCodeResponse)
    {
        showMessageResource(R.string.code_sent_again)
        code = result.msg
        startTimer()
    }

    private fun showMessage(messageId: Int)
    {
        showMessageResource(messageId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        // getInt gives 0 when the key is absent, and no five-box entry can match "0".
        code = arguments!!.getInt("code")
        startTimer()
        binding.verificationDescription.text = baseContext.getString(R.string.verification_description)
        binding.verificationVerifyButton.text = baseContext.getString(R.string.verify_code)
        // Focus chaining: once each of the first four boxes holds any text, focus moves to the
        // next box. The fifth box has no watcher, and clearing a box does not move focus back.
        binding.verificationFirstNumberEditText.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (p0 != null && p0.isNotEmpty())
                {
                    binding.verificationSecondNumberEditText.requestFocus()
                }
            }

        })
        binding.verificationSecondNumberEditText.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (p0 != null && p0.isNotEmpty())
                {
                    binding.verificationThirdNumberEditText.requestFocus()
                }
            }

        })
        binding.verificationThirdNumberEditText.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (p0 != null && p0.isNotEmpty())
                {
                    binding.verificationForthNumberEditText.requestFocus()
                }
            }

        })
        binding.verificationForthNumberEditText.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (p0 != null && p0.isNotEmpty())
                {
                    binding.verificationFifthNumberEditText.requestFocus()
                }
            }

        })
        // Clicks are observed on the main scheduler because the handler touches views. Each
        // subscription goes to addDisposable.
        val verifyClicks = binding.verificationVerifyButton.clicks()
            .observeOn(schedulers.mainScheduler)
            .subscribe(ClickHandler(0, this))
        addDisposable(verifyClicks)
        // Each tap on the timer label is passed to index 1, which ignores it until timerFinished
        // is set.
        val timerClicks = binding.verificationTimer.clicks()
            .observeOn(schedulers.mainScheduler)
            .subscribe(ClickHandler(1, this))
        addDisposable(timerClicks)
        val changePhoneClicks = binding.verificationChangePhone.clicks()
            .observeOn(schedulers.mainScheduler)
            .subscribe(ClickHandler(2, this))
        addDisposable(changePhoneClicks)
        // The toolbar back button cancels the timer and only pops this screen, without opening
        // another.
        val backClicks = binding.verificationToolbarBack.clicks()
            .observeOn(schedulers.mainScheduler)
            .subscribe(ClickHandler(3, this))
        addDisposable(backClicks)
    }
}
