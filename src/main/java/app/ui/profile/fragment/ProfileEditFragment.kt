/*
 * Lets the user edit the stored profile fields and sends any changed values to the view model.
 * onViewCreated fills the form from Hawk keys and wires two click streams to a ClickHandler, whose
 * index picks either confirm or back. On confirm, the form is validated and compared with Hawk,
 * every input is locked and editUser is called. The editUserResult LiveData observed in setupViews
 * then reaches handleUpdateResponse, which unlocks the inputs and acts on the server's res and msg
 * codes. A successful save publishes a refresh event, and the profile screen answers it by
 * reloading user info.
 */
package app.ui.profile.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.databinding2.ProfileEditBinding
import app.di.SchedulerProviderImpl
import app.ui.base.BaseFragment
import com.soltenor.app.utils.thread.IRxSchedulers as RxSchedulers
import com.orhanobut.hawk.Hawk
import com.soltenor.app.R
import com.soltenor.app.base.RxBus
import com.soltenor.app.network.model.EditUserResponse
import com.soltenor.app.ui.profile.ProfileEditViewModel
import com.soltenor.app.utils.RxEvent
import com.soltenor.app.utils.view.disable
import com.soltenor.app.utils.view.enable
import com.soltenor.app.utils.view.isValid
import com.soltenor.app.utils.view.textString
import org.kodein.di.TypeReference
import io.reactivex.functions.Consumer
import io.reactivex.disposables.Disposable
import org.kodein.di.generic.instance
import com.jakewharton.rxbinding3.view.clicks

class ProfileEditFragment : BaseFragment<ProfileEditBinding, ProfileEditViewModel>() {

    /**
     * Each click chain casts this to SchedulerProviderImpl, so the injected instance must be of
     * that type or the cast throws ClassCastException.
     */
    private val schedulers: RxSchedulers by instance()

    override fun setupViews() {
        binding.viewModel = viewModel
        // With the fragment as lifecycle owner, results arrive only while it is at least started,
        // and each emission goes to handleUpdateResponse.
        viewModel.editUserResult.observe(this, Observer {
            handleUpdateResponse(it)
        })
    }

    override fun getViewModelClass(): Class<ProfileEditViewModel> = ProfileEditViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_profile_edit

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.profileEditConfirmButton.text = baseContext.getString(R.string.profile_edit_confirm)
        binding.profileEditUsernameEditText.hint = baseContext.getString(R.string.profile_edit_username)
        binding.profileEditNameEditText.hint = baseContext.getString(R.string.profile_edit_first_name)
        binding.profileEditLastNameEditText.hint = baseContext.getString(R.string.profile_edit_last_name)
        binding.profileEditEmailEditText.hint = baseContext.getString(R.string.profile_edit_email)

        binding.profileEditGenderTextView.text = baseContext.getString(R.string.profile_edit_gender)
        binding.profileEditRadioMale.text = baseContext.getString(R.string.profile_edit_male)
        binding.profileEditRadioFemale.text = baseContext.getString(R.string.profile_edit_female)

        binding.profileEditUsernameEditText.setText(Hawk.get<String>("USERNAME"))
        binding.profileEditNameEditText.setText(Hawk.get<String>("NAME"))
        binding.profileEditLastNameEditText.setText(Hawk.get<String>("LAST_NAME"))
        binding.profileEditEmailEditText.setText(Hawk.get<String>("EMAIL"))
        // A stored gender of "1" checks male and "0" checks female; any other value, including
        // none, leaves both buttons unchecked.
        binding.profileEditRadioMale.isChecked = Hawk.get<String>("GENDER") == "1"
        binding.profileEditRadioFemale.isChecked = Hawk.get<String>("GENDER") == "0"

        // Both observeOn calls come before subscribe, so the handler receives each click on the
        // scheduler from the second call, ui().
        addDisposable(
            binding.profileEditConfirmButton.clicks()
                .observeOn((schedulers as SchedulerProviderImpl).io())
                .observeOn((schedulers as SchedulerProviderImpl).ui())
                .subscribe(ClickHandler(0, this))
        )
        addDisposable(
            binding.profileEditToolbarBack.clicks()
                .observeOn((schedulers as SchedulerProviderImpl).io())
                .observeOn((schedulers as SchedulerProviderImpl).ui())
                .subscribe(ClickHandler(1, this))
        )
    }

    // index 0: confirm button, index 1: toolbar back
    private class ClickHandler(
        private val index: Int,
        private val fragment: ProfileEditFragment
    ) : Consumer<Unit> {
        /**
         * Runs on every emitted click; the index fixed at construction picks the action, and only
         * 0 and 1 are built in this class.
         */
        override fun accept(t: Unit?) {
            when (index) {
                0 -> {
                    fragment.apply {
                        // The email field is not passed through isValid, and if any of the three
                        // checks fails, this click does nothing further.
                        if (binding.profileEditUsernameEditText.isValid(3,30) && binding.profileEditNameEditText.isValid(2,20) && binding.profileEditLastNameEditText.isValid(2,25)) {
                            // The update is only sent when a field differs from the stored one;
                            // an unchanged form shows a toast instead.
                            if (binding.profileEditUsernameEditText.textString() != Hawk.get<String>("USERNAME") || binding.profileEditNameEditText.textString() != Hawk.get<String>("NAME")
                                || binding.profileEditLastNameEditText.textString() != Hawk.get<String>("LAST_NAME") || binding.profileEditEmailEditText.textString() != Hawk.get<String>("EMAIL")
                                || (if (binding.profileEditRadioMale.isChecked) "1" else "0") != Hawk.get<String>("GENDER")){
                                // Inputs are locked here and unlocked only in
                                // handleUpdateResponse, so these two lists of views must stay
                                // matched.
                                binding.profileEditConfirmButton.disable()
                                binding.profileEditUsernameEditText.disable()
                                binding.profileEditNameEditText.disable()
                                binding.profileEditLastNameEditText.disable()
                                binding.profileEditEmailEditText.disable()
                                binding.profileEditRadioMale.disable()
                                binding.profileEditRadioFemale.disable()
                                binding.profileEditGenderGroup.disable()
                                // "1" for male, "0" otherwise
                                val gender = if (binding.profileEditRadioMale.isChecked) "1" else "0"
                                // The stored username is passed as the current name and the field
                                // text as the new one; for example, stored "old_name" and typed
                                // "new_name" send "old_name" followed by "new_name".
                                viewModel.editUser(binding.profileEditNameEditText.textString(), binding.profileEditLastNameEditText.textString(), binding.profileEditEmailEditText.textString() ,gender,Hawk.get<String>("USERNAME")
                                    ,binding.profileEditUsernameEditText.textString())
                            }else{
                                showToast("Username")
                            }
                        }

                    }
                }
                1 -> {
                   // Back leaves the screen without saving, so unsent edits are not written to
                   // Hawk.
                   fragment.popFragment()
                }
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * The form is unlocked before any branch runs, so every response, including null, re-enables
     * the inputs.
     */
    private fun handleUpdateResponse(response: EditUserResponse?) {
        binding.apply {
            profileEditConfirmButton.enable()
            profileEditUsernameEditText.enable()
            profileEditNameEditText.enable()
            profileEditLastNameEditText.enable()
            profileEditEmailEditText.enable()
            profileEditRadioMale.enable()
            profileEditRadioFemale.enable()
            profileEditGenderGroup.enable()
            // A null response falls to the else toast, while a known res with an unexpected msg,
            // such as res "t" with msg "fail", shows nothing.
            when(response?.res){
                "e" -> {
                    if (response?.msg == "error"){
                        showMessageResource(R.string.profile_update_fail)
                    }
                }
                "d" -> {
                    if (response?.msg == "email"){
                        showMessageResource(R.string.email_already_exists)
                    }
                }
                "t" -> {
                    if (response?.msg == "ok"){
                        showToast(baseContext.getString(R.string.profile_updated_successfully))
                        // Only the username is written back here; the RxBus event makes
                        // ProfileFragment call loadProfile, whose bindUserInfo then rewrites every
                        // stored field from the server.
                        Hawk.put("USERNAME",profileEditUsernameEditText.textString())
                        RxBus.publish(RxEvent.EventProfileRefreshUser(true))
                        popFragment()
                    }
                }
                else -> {
                    showToast(getString(R.string.some_problem_happened))
                }
            }
        }
    }

}
