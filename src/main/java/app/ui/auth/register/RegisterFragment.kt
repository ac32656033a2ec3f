/*
 * Shows the registration screen and wires the confirm and back views to RegisterClickConsumer with
 * indexes 0 and 1, handing each subscription to addDisposable. It also reacts to replies from the
 * view model's register call. A successful registration stores flags in Hawk and calls register
 * again with "0" and empty names. That reply arrives through the same observer. When it says
 * login, the main user is refreshed through RxBus and the screen closes.
 */
package app.ui.auth.register

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.crashlytics.android.answers.Answers
import com.crashlytics.android.answers.LoginEvent
import com.crashlytics.android.answers.SignUpEvent
import com.soltenor.app.R
import app.ui.base.BaseFragment
import com.soltenor.app.base.RxBus
import app.databinding2.RegisterBindingBase as FragmentRegisterBinding
import com.soltenor.app.ui.auth.register.RegisterViewModel
import com.soltenor.app.network.model.UserAuthResponse
import com.soltenor.app.utils.RxEvent
import com.soltenor.app.utils.thread.IRxSchedulers
import com.soltenor.app.utils.view.enable
import com.soltenor.app.utils.view.textString
import com.jakewharton.rxbinding3.view.clicks
import com.orhanobut.hawk.Hawk
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import io.reactivex.disposables.Disposable

class RegisterFragment : BaseFragment<FragmentRegisterBinding, RegisterViewModel>(), KodeinAware {

    private val schedulers by instance<IRxSchedulers>()

    override fun getViewModelClass(): Class<RegisterViewModel> = RegisterViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_register

    override fun setupViews() {
        binding.viewModel = viewModel
        viewModel.registerResult.observe(this, Observer { response ->
            handleAuthResponse(response)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // setup text
        with(binding) {
            registerConfirmButton.text = baseContext.getString(R.string.register_confirm)
            registerNameEditText.hint = baseContext.getString(R.string.register_name_input)
            registerLastNameEditText.hint = baseContext.getString(R.string.register_last_name_input)

            // Set up click listeners
            registerConfirmButton.clicks().observeOn(schedulers.mainScheduler).subscribe(RegisterClickConsumer(0, this@RegisterFragment)).let { addDisposable(it) }
            registrationToolbarBack.clicks().observeOn(schedulers.mainScheduler).subscribe(RegisterClickConsumer(1, this@RegisterFragment)).let { addDisposable(it) }
        }
    }

    /**
     * Picks a branch from res, msg and username. (1, "register", name) records a sign-up, (1,
     * "login", name) records a login, and (0, "error", empty name) reports a failure. Any other
     * reply only re-enables the confirm button.
     */
    private fun handleAuthResponse(data: UserAuthResponse) {
        with(binding) {
            // Runs before any branching, so every reply, even an unmatched one, frees the button
            // that the confirm click disabled.
            enable(registerConfirmButton)
        }
        if(data.res == 1 && data.msg == "register" && !data.username.isNullOrEmpty()){
            val event = SignUpEvent()
            event.putMethod("Normal")
            event.putSuccess(true)
            event.putCustomAttribute("Username", "${data.username}")
            Answers.getInstance().logSignUp(event)
            Hawk.put("REGISTERED", true)
            Hawk.put("USERNAME", data.username)
            showMessageResource(R.string.register_success)
            // The result of this call comes back to handleAuthResponse, so a reply of res 1 with
            // msg "login" carries on in the next branch.
            viewModel.register("0", "", "", Hawk.get<String>("PHONE_NUMBER"))
        }else if(data.res == 1 && data.msg == "login" && !data.username.isNullOrEmpty()){
            val event = LoginEvent()
            event.putMethod("Register")
            event.putSuccess(true)
            event.putCustomAttribute("Username", data.username)
            Answers.getInstance().logLogin(event)
            Hawk.put("LOGINED", true)
            Hawk.put("USERNAME", data.username)
            showMessageResource(R.string.login_success)
            // RxBus listeners receive EventMainRefreshUser(true) before this screen closes.
            RxBus.publish(RxEvent.EventMainRefreshUser(true))
            closeScreen()
        }else if(data.res == 0 && data.msg == "error" && data.username.isNullOrEmpty()){
            val event = SignUpEvent()
            event.putMethod("Normal")
            event.putSuccess(false)
            // No username came back, so the analytics attribute uses the typed first and last
            // names joined by a single space.
            event.putCustomAttribute("Username", "${binding.registerNameEditText.textString() + " " + binding.registerLastNameEditText.textString()  }")
            Answers.getInstance().logSignUp(event)
            showMessageResource(R.string.register_registration_problem)
        }

    }
}
