/*
 * Shows the profile stored in Hawk and keeps it current by reloading user info whenever a
 * profile-refresh event arrives on RxBus. onViewCreated fills the header, attaches
 * AppBarOffsetListener, and registers click handlers for back and edit, plus a logout button.
 * loadProfile asks the view model for the stored username's info. The userInfoResult LiveData
 * observed in setupViews feeds bindUserInfo, which saves every field to Hawk before redrawing.
 * Leaving the screen, whether by back or by destroy, publishes a main-screen refresh event.
 */
package app.ui.profile.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.databinding2.ProfileBinding
import app.di.SchedulerProviderImpl
import app.ui.base.BaseFragment
import com.soltenor.app.utils.network.NetworkUtils
import com.soltenor.app.utils.thread.IRxSchedulers as RxSchedulers
import com.orhanobut.hawk.Hawk
import com.squareup.picasso.Picasso
import com.soltenor.app.R
import com.soltenor.app.base.RxBus
import com.soltenor.app.network.model.UserInfoResponse
import com.soltenor.app.ui.profile.ProfileViewModel
import com.soltenor.app.utils.RxEvent
import org.kodein.di.TypeReference
import io.reactivex.functions.Consumer
import io.reactivex.disposables.Disposable
import org.kodein.di.generic.instance
import com.jakewharton.rxbinding3.view.clicks

class ProfileFragment : BaseFragment<ProfileBinding, ProfileViewModel>() {

    private val schedulers: RxSchedulers by instance()

    override fun setupViews() {
        binding.viewModel = viewModel
        viewModel.userInfoResult.observe(this, Observer {
            bindUserInfo(it)
        })
    }

    override fun getViewModelClass(): Class<ProfileViewModel> = ProfileViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_profile

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.profileEditButton.text = baseContext.getString(R.string.edit)
        binding.profileMobile.text = Hawk.get<String>("PHONE_NUMBER")
        // "NAME" and "LAST_NAME" fall back to an empty string. With no first
        // name stored, the text starts with a space.
        binding.profileName.text = Hawk.get<String>("NAME","")+" "+Hawk.get<String>("LAST_NAME","")
        binding.profileUsername.text = Hawk.get<String>("USERNAME")

        // The listener reads this fragment's binding on every offset change, which is how the
        // profile image scales as the app bar scrolls.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this))

        addDisposable(
            binding.profileToolbarBack.clicks()
                .observeOn((schedulers as SchedulerProviderImpl).io())
                .observeOn((schedulers as SchedulerProviderImpl).ui())
                .subscribe(ClickHandler(0, this))
        )

        addDisposable(
            binding.profileEditButton.clicks()
                .observeOn((schedulers as SchedulerProviderImpl).io())
                .observeOn((schedulers as SchedulerProviderImpl).ui())
                .subscribe(ClickHandler(1, this))
        )

        // Only events with refresh true trigger a reload; ProfileEditFragment publishes one with
        // true after a successful save.
        addDisposable(
            RxBus.listen(RxEvent.EventProfileRefreshUser::class.java)
                .subscribe(Consumer<RxEvent.EventProfileRefreshUser> {
                    if (it.refresh){
                        loadProfile()
                    }

                })
        )
        binding.logoutButton.setOnClickListener {
            // Clear session
            Hawk.delete("LOGINED")
            Hawk.delete("REGISTERED")
            Hawk.delete("USERNAME")
            Hawk.delete("PHONE_NUMBER")
            Hawk.delete("NAME")
            Hawk.delete("LAST_NAME")
            Hawk.delete("EMAIL")
            // The keys are cleared before the screen is popped and the logout event is published,
            // so the store is already emptied when the event goes out.
            popFragment()
            RxBus.publish(RxEvent.EventMainLogout(true))
        }
        val imageUrl = "https://images.example/exhibit/profile/profile-bg.png"
        // Passing null as the second argument means no callback runs on load success or failure.
        Picasso.get().load(imageUrl).into(binding.backgroundImage,null)


    }

    /**
     * Needs a network; when offline it only shows a toast and leaves the displayed values
     * unchanged.
     */
    fun loadProfile(){
        if (NetworkUtils.isNetworkAvailable(baseContext)) {
            viewModel.loadUserInfo(Hawk.get<String>("USERNAME"))
        } else {
            showToast(baseContext.getString(R.string.no_internet_connection))
        }
    }
    /**
     * Publishes the main refresh on every destroy, in addition to the one the back handler sends.
     */
    override fun onDestroy() {
        super.onDestroy()
        RxBus.publish(RxEvent.EventMainRefreshUser(true))
    }

    @SuppressLint("SetTextI18n")
    private fun bindUserInfo(response: UserInfoResponse?){
        binding.apply {
            // Fields are saved first and the views then read them back from Hawk, so the screen
            // shows what is stored; GENDER is not displayed here and feeds the edit form's radio
            // buttons.
            Hawk.put("NAME",response?.fname)
            Hawk.put("LAST_NAME",response?.lname)
            Hawk.put("EMAIL",response?.email)
            Hawk.put("USERNAME",response?.username)
            Hawk.put("PHONE_NUMBER",response?.mobile)
            Hawk.put("GENDER",response?.gender)
            profileMobile.text = Hawk.get<String>("PHONE_NUMBER")
            profileName.text = Hawk.get<String>("NAME","")+" "+Hawk.get<String>("LAST_NAME","")
            profileUsername.text = Hawk.get<String>("USERNAME")
        }
    }

    // index 0: toolbar back, index 1: edit button
    private class ClickHandler(
        private val index: Int,
        private val fragment: ProfileFragment
    ) : Consumer<Unit> {
        override fun accept(unit: Unit) {
            when (index) {
                0 -> {
                    fragment.popFragment()
                    RxBus.publish(RxEvent.EventMainRefreshUser(true))
                }
                1 -> {
                    // A new ProfileEditFragment is built on each click.
                    fragment.showMainFragment(ProfileEditFragment())

                }
                else -> throw NullPointerException()
            }
        }

    }
}
