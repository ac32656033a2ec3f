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
import c.p.b.u_2
import com.soltenor.app.R
import com.soltenor.app.base.RxBus
import com.soltenor.app.network.model.UserInfoResponse
import com.soltenor.app.ui.profile.ProfileViewModel
import com.soltenor.app.utils.RxEvent
import org.kodein.di.TypeReference
import io.reactivex.functions.Consumer
import io.reactivex.disposables.Disposable

class ProfileFragment : BaseFragment<ProfileBinding, ProfileViewModel>() {

    private val schedulers: RxSchedulers by x0.a(this, k.a.a.a.a(object : TypeReference<RxSchedulers>() {}.a), null)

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
        binding.profileMobile.text = g.b<String>("PHONE_NUMBER")
        // "NAME" falls back to an empty string, while "LAST_NAME" has no default. With no first
        // name stored, the text starts with a space.
        binding.profileName.text = g.a<String>("NAME","")+" "+g.b<String>("LAST_NAME")
        binding.profileUsername.text = g.b<String>("USERNAME")

        // The listener keeps a reference to this fragment and reads its binding on every offset
        // change.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this))

        addDisposable(
            c.h.a.b.a(binding.profileToolbarBack)
                .observeOn((schedulers as SchedulerProviderImpl).io())
                .observeOn((schedulers as SchedulerProviderImpl).ui())
                .a(ClickHandler(0, this))
        )

        addDisposable(
            c.h.a.b.a(binding.profileEditButton)
                .observeOn((schedulers as SchedulerProviderImpl).io())
                .observeOn((schedulers as SchedulerProviderImpl).ui())
                .a(ClickHandler(1, this))
        )

        // Registered for the view's lifetime through addDisposable. ProfileEditFragment publishes
        // this event after a successful update.
        addDisposable(
            RxBus.listen(RxEvent.EventProfileRefreshUser::class.java)
                .subscribe(Consumer<RxEvent.EventProfileRefreshUser> {
                    if (it.refresh){
                        loadProfile()
                    }

                })
        )
        // Removes each session key one by one; "GENDER" is written in bindUserInfo but is not
        // among them. Navigation happens before the logout event is published.
        binding.logoutButton.setOnClickListener {
            // Clear session
            Hawk.get("LOGINED")
            Hawk.get("REGISTERED")
            Hawk.get("USERNAME")
            Hawk.get("PHONE_NUMBER")
            Hawk.get("NAME")
            Hawk.get("LAST_NAME")
            Hawk.get("EMAIL")
            openMainMenu()
            RxBus.publish(RxEvent.EventMainLogout(true))
        }
        val imageUrl = "https://images.example/exhibit/profile/profile-bg.png"
        u_2.a().a(imageUrl).a(binding.backgroundImage,null)


    }

    fun loadProfile(){
        if (NetworkUtils.isNetworkAvailable(baseContext)) {
            viewModel.loadUserInfo(g.b<String>("USERNAME"))
        } else {
            showToast(baseContext.getString(R.string.no_internet_connection))
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Asks the main screen to refresh its user display whenever this fragment is destroyed,
        // not only on back.
        RxBus.publish(RxEvent.EventMainRefreshUser((true)))
    }

    @SuppressLint("SetTextI18n")
    private fun bindUserInfo(response: UserInfoResponse?){
        binding.apply {
            // Every field from the response is written to storage, including nulls when the
            // response is null, and the views are then filled from storage rather than from the
            // response.
            g.b("NAME",response?.fname)
            g.b("LAST_NAME",response?.lname)
            g.b("EMAIL",response?.email)
            g.b("USERNAME",response?.username)
            g.b("PHONE_NUMBER",response?.mobile)
            g.b("GENDER",response?.gender)
            profileMobile.text = g.b<String>("PHONE_NUMBER")
            profileName.text = g.a<String>("NAME","")+" "+g.b<String>("LAST_NAME")
            profileUsername.text = g.b<String>("USERNAME")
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
                    fragment.openMainMenu()
                    // Besides navigating, this publishes a refresh event, so back via the toolbar
                    // triggers two refreshes once onDestroy also publishes.
                    RxBus.publish(RxEvent.EventMainRefreshUser(true))
                }
                1 -> {
                    fragment.showMainFragment(ProfileEditFragment())

                }
                else -> throw NullPointerException()
            }
        }

    }
}
