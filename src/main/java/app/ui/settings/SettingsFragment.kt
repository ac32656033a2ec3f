/*
 * Settings screen whose toolbar back button pops this fragment and whose two-position toggle
 * chooses the language kept under "LANGUAGE". onViewCreated ties the back-button clicks to the
 * fragment through addDisposable. It then registers this fragment as the toggle's listener and
 * moves the toggle to match the stored language. Picking a position saves the choice and launches
 * the main activity in a fresh task.
 */
package app.ui.settings

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.databinding2.SettingsBinding
import app.ui.base.BaseFragment
import com.soltenor.app.R
import com.soltenor.app.ui.main.MainActivity
import com.soltenor.app.ui.settings.SettingViewModel
import com.soltenor.app.utils.thread.IRxSchedulers
import com.jakewharton.rxbinding3.view.clicks
import com.llollox.androidtoggleswitch.widgets.ToggleSwitch
import com.orhanobut.hawk.Hawk
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import io.reactivex.disposables.Disposable

class SettingsFragment : BaseFragment<SettingsBinding, SettingViewModel>(), KodeinAware,
    ToggleSwitch.OnChangeListener {

    /**
     * Resolved from the fragment's kodein when it is first accessed.
     */
    val schedulers: IRxSchedulers by instance()

    override fun getViewModelClass(): Class<SettingViewModel> = SettingViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_settings

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The io hop is followed straight away by a switch to the main scheduler, so popFragment
        // runs on the main thread.
        addDisposable(binding.settingToolbarBack.clicks().observeOn(schedulers.ioScheduler)
            .observeOn(schedulers.mainScheduler)
            .subscribe {
                popFragment()
            })

        binding.toggleSwitch.setOnChangeListener(this)

        val currentLanguage = Hawk.get("LANGUAGE", "fa")

        // Any stored value other than "fa" shows position 0; for example, "en" gives 0 and a
        // missing key gives 1.
        if (currentLanguage == "fa")
            binding.toggleSwitch.checkedPosition = 1
        else
            binding.toggleSwitch.checkedPosition = 0

    }

    override fun setupViews() = Unit

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Saves the picked language (position 1 is "fa", 0 is "en", as shown above) and starts the
     * main screen afresh, so its base context and every screen come up in that language.
     */
    override fun onToggleSwitchChanged(position: Int) {
        // Every position other than 1 saves "en".
        Hawk.put("LANGUAGE", if (position == 1) "fa" else "en")
        val intent = Intent(activity, MainActivity::class.java)
        // Both flags together clear the activities already in the task, so MainActivity becomes
        // its only screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }



}
