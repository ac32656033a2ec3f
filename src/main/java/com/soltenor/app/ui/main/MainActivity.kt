/*
 * Builds and runs the app's main screen: a navigation drawer, a toolbar with menu and search
 * buttons, and a four-page pager holding news, internal-fair, foreign-fair and map fragments.
 * onCreate wires everything. It relabels and restyles the drawer, observes three view-model
 * LiveData streams, subscribes to click streams and RxBus events, and starts the user-info and
 * accessibility requests. Login state, username, profile fields and notification data are read
 * from and written to Hawk, which other screens share. Back presses either pop pushed fragments or
 * go through a two-tap exit, and drawer items open fragments, a link, a feedback dialog or the map
 * tab.
 */
package com.soltenor.app.ui.main

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.Keep
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.crashlytics.android.Crashlytics
import com.crashlytics.android.answers.Answers
import com.crashlytics.android.answers.CustomEvent
import com.google.android.material.navigation.NavigationView
import com.google.firebase.perf.FirebasePerformance
import com.soltenor.app.R
import com.soltenor.app.base.RxBus
import app.ui.base.BaseActivity
import app.databinding2.FormBinding
import app.databinding2.MainBinding
import app.databinding2.NotifDialogBinding
import com.soltenor.app.network.model.FeedbackResponse
import com.soltenor.app.network.model.UserInfoResponse
import app.aboutus.AboutUsFragment
import app.ui.auth.phone.PhoneInputFragment
import app.ui.adapter.FragmentTabsAdapter
import app.switchmap.results.InternalFairFragment
import app.switchmap.errors.ForeignFairFragment
import app.map.MapFragment
import app.switchmap.failure.NewsFragment
import app.ui.search.SearchFragment
import app.ui.service.ServicesFragment
import app.ui.settings.SettingsFragment
import com.soltenor.app.utils.LocaleHelper
import com.soltenor.app.utils.RxEvent
import com.soltenor.app.utils.thread.IRxSchedulers
import com.soltenor.app.utils.view.NavigationTypefaceSpan
import com.soltenor.app.utils.view.hideKeyboard
import com.jakewharton.rxbinding3.view.clicks
import com.orhanobut.hawk.Hawk
import com.squareup.picasso.Picasso
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance

class MainActivity : BaseActivity<MainBinding, MainViewModel>(),
        NavigationView.OnNavigationItemSelectedListener, KodeinAware {

    /**
     * True only during the two seconds after a back press that asked for exit confirmation; a
     * second confirmExit call inside that window closes the app.
     */
    private var exitPending = false

    /**
     * Injected through Kodein; every click stream below is observed on its mainScheduler before
     * touching views.
     */
    private val schedulers: IRxSchedulers by instance()

    /**
     * Assigned from supportFragmentManager in onCreate; the four fragments below are created once
     * there and handed to the pager adapter, so reading any of them before onCreate throws.
     */
    private lateinit var fragmentManager: FragmentManager
    private lateinit var newsFragment: NewsFragment
    private lateinit var internalFairFragment: InternalFairFragment
    private lateinit var foreignFairFragment: ForeignFairFragment
    private lateinit var mapFragment: MapFragment
    /**
     * Assigned by setupHeaderView; saveUserInfo and the header click stream read it, so they
     * depend on onCreate having called setupHeaderView first.
     */
    lateinit var headerView: View

    /**
     * Both dialogs are built lazily on first use and then reused; each lateinit binding is
     * assigned in the same block, so it is initialised whenever its dialog is non-null.
     */
    private var feedbackDialog: Dialog? = null
    private var notifDialog: Dialog? = null
    private lateinit var dialogFairFeedbackBinding: FormBinding
    private lateinit var dialogNotifBinding: NotifDialogBinding

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun getViewModelClass(): Class<MainViewModel> = MainViewModel::class.java

    /**
     * Wraps the base context with the stored language (key "LANGUAGE", default "fa") before any
     * resources load, so every getString on baseContext follows that language.
     */
    override fun attachBaseContext(newBase: Context) {
        val language = Hawk.get("LANGUAGE", "fa")
        super.attachBaseContext(LocaleHelper.onAttach(newBase, language))
    }

    /**
     * Lets hosted fragments push another fragment through the base class's addFragment.
     */
    fun pushFragment(fragment: Fragment) {
        addFragment(fragment)
    }

    /**
     * Hides the keyboard before popping so it does not stay open over the screen underneath.
     */
    fun closeTopFragment() {
        hideKeyboard(this)
        baseFragmentManager.popBackStack()
    }

    // A zero response shows the accessibility notice and closes the app after ten seconds.
    @Keep
    fun handleAccessibilityResponse(response: String) {
        // Newlines are stripped and the rest trimmed before parsing, so a body like "0\n" becomes
        // "0" and parses to 0.
        val temp = response.replace("\n", "")
        if (Integer.parseInt(temp.trim()) == 0) {
            showToastMessage(getString(R.string.accessibility) + getString(R.string.accessibility2))
            // A no-argument Handler posts to the current thread's looper, which is the main thread
            // here because LiveData observers run there.
            val handler = Handler()
            handler.postDelayed({
                this.finishAffinity()
                System.exit(0)
            }, 10000)
        }
    }

    /**
     * Resolves through baseContext, so the text follows the locale applied in attachBaseContext.
     */
    fun showMessageResource(messageResource: Int) {
        val message = baseContext.getString(messageResource)
        showToastMessage(message)
    }

    /**
     * Resets the drawer header to signed-out defaults: the default full-name string and an empty
     * username. onCreate and the logout event call it, and saveUserInfo later fills in real
     * values.
     */
    private fun setupHeaderView() {
        headerView = binding.navView.getHeaderView(0)
        val drawer_userName = headerView.findViewById<TextView>(R.id.drawer_profile_username)
        drawer_userName.typeface = Typeface.createFromAsset(assets, "fonts/iransans.ttf")
        val drawer_fullName = headerView.findViewById<TextView>(R.id.drawer_profile_full_name)
        drawer_fullName.typeface = Typeface.createFromAsset(assets, "fonts/iransans.ttf")
        drawer_fullName.text = baseContext.getString(R.string.drawer_profile_full_name_default)
        drawer_userName.text = ""
    }

    /**
     * More than four fragments in the manager is taken to mean a pushed screen sits above the
     * pager pages, so back pops one. Four or fewer sends back to the exit confirmation.
     */
    override fun onBackPressed() {
        if (baseFragmentManager.fragments.size > 4) {
            for (f in 0 until baseFragmentManager.fragments.size) {
                // The class is matched by its name string. Each match calls confirmExit, and the
                // keyboard hide and pop below still run afterwards.
                if (baseFragmentManager.fragments[f].javaClass.name == "com.tbruyelle.rxpermissions2.RxPermissionsFragment") {
                    confirmExit()
                }
            }

            hideKeyboard(this)

            baseFragmentManager.popBackStack()
        } else {
            confirmExit()
        }
    }

    /**
     * The first call sets exitPending, shows a toast and posts a reset after 2000 ms. A call while
     * the flag is set finishes every activity in the task and ends the process. For example,
     * presses at 0 ms and 1500 ms exit, but presses at 0 ms and 2500 ms only show the toast twice.
     */
    private fun confirmExit() {
        if (exitPending) {
            finishAffinity()
            System.exit(0)
        } else {
            exitPending = true
            val message = baseContext.getString(R.string.double_tap_to_exit)
            showToastMessage(message)
            val handler = Handler()
            handler.postDelayed({ exitPending = false }, 2000)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Started before super.onCreate and stopped at the end of this method, so the trace covers
        // all of the setup below.
        val onCreateTrace = FirebasePerformance.startTrace("MainActivity_OnCreate")


        super.onCreate(savedInstanceState)
        fragmentManager = supportFragmentManager
        fragmentManager.beginTransaction()
        mapFragment = MapFragment()
        foreignFairFragment = ForeignFairFragment()
        internalFairFragment = InternalFairFragment()
        newsFragment = NewsFragment()

        // Titles are set by position, so the drawer menu must keep at least six items in this
        // order: services, access routes, share, settings, about us, contact us.
        binding.navView.menu.getItem(0).title = baseContext.getString(R.string.services)
        binding.navView.menu.getItem(1).title = baseContext.getString(R.string.access_routes)
        binding.navView.menu.getItem(2).title = baseContext.getString(R.string.share_app)
        binding.navView.menu.getItem(3).title = baseContext.getString(R.string.settings)
        binding.navView.menu.getItem(4).title = baseContext.getString(R.string.aboutus)
        binding.navView.menu.getItem(5).title = baseContext.getString(R.string.contact_us)
        setupHeaderView()
        // Each top-level item and every item of a non-empty submenu gets the font span; submenu
        // items are styled before their parent.
        val menu = binding.navView.menu
        val size = menu.size()
        for (i in 0 until size) {
            val item = menu.getItem(i)
            val subMenu = item.subMenu
            if (subMenu != null && subMenu.size() > 0) {
                val subMenuSize = subMenu.size()
                for (j in 0 until subMenuSize) {
                    val subMenuItem = subMenu.getItem(j)
                    applyTypeface(subMenuItem)
                }
            }
            applyTypeface(item)
        }
        // Each result flows back into this class. User info goes to saveUserInfo, accessibility
        // text to handleAccessibilityResponse, and feedback results to showFeedbackResult.
        viewModel.getUserInfoData().observe(this, Observer { saveUserInfo(it) })
        viewModel.getAccessibilityData().observe(this, Observer { handleAccessibilityResponse(it) })
        viewModel.getFeedbackData().observe(this, Observer { showFeedbackResult(it) })


        // Tapping the drawer header closes the drawer and, when signed in, opens the profile.
        headerView.clicks()
                .observeOn(schedulers.mainScheduler)
                .subscribe {
                    if (Hawk.get("LOGINED", false)) addFragment(app.ui.profile.fragment.ProfileFragment())
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                }
                .addTo()

        // GravityCompat.START follows layout direction, so the drawer opens from the right in
        // right-to-left locales.
        binding.mainToolbarMenuImage.clicks()
                .observeOn(schedulers.mainScheduler)
                .subscribe {
                    binding.drawerLayout.openDrawer(GravityCompat.START)
                }
                .addTo()
        // The search screen always starts with an empty bundle.
        binding.mainToolbarSearchImage.clicks()
                .observeOn(schedulers.mainScheduler)
                .subscribe {
                    val bundle = Bundle()
                    addFragment(SearchFragment.newInstance(bundle))
                }
                .addTo()

        // User info is requested only when LOGINED is true and a USERNAME is stored. The reply
        // arrives through the getUserInfoData observer above.
        if (Hawk.get("LOGINED", false)) {
            if (Hawk.get("USERNAME", "").length > 0) {
                viewModel.loadUserInfo(Hawk.get("USERNAME", ""))
            }
        }

        // Starts the check whose answer reaches handleAccessibilityResponse through the observer
        // above.
        viewModel.getAccessibility()

        // Other screens post EventMainRefreshUser to reload the header. The same login and
        // username checks as at startup apply, and a false refresh flag is ignored.
        RxBus.listen(RxEvent.EventMainRefreshUser::class.java)
                .subscribe {
                    if (it.refresh) {
                        if (Hawk.get("LOGINED", false)) {

                            if (Hawk.get("USERNAME", "").length > 0) {
                                viewModel.loadUserInfo(Hawk.get("USERNAME", ""))
                            }
                        }
                    }
                }.addTo()

        // A logout event puts the header back to its signed-out defaults.
        RxBus.listen(RxEvent.EventMainLogout::class.java)
                .subscribe {
                    setupHeaderView()
                }.addTo()

        binding.navView.setNavigationItemSelectedListener(this)

        // The default is true, so the dialog opens at startup only when a false value has been
        // stored under "notif_fair_read"; showing it sets the value back to true.
        if (!Hawk.get("notif_fair_read", true)) {
            showNotifDialog(null)
        }

        // With four pages, a limit of 3 keeps every page alive: from page 0, pages 1 to 3 stay
        // attached.
        binding.mainViewPager.offscreenPageLimit = 3
        // The adding order fixes the tab indices: 0 news, 1 internal fair, 2 foreign fair, 3 map.
        // showNotifDialog relies on 1 and 2, and the access-routes drawer item relies on 3.
        val adapter = FragmentTabsAdapter(supportFragmentManager)
        adapter.addFragment(newsFragment, baseContext.getString(R.string.news))
        adapter.addFragment(internalFairFragment, baseContext.getString(R.string.internal_fair))
        adapter.addFragment(foreignFairFragment, baseContext.getString(R.string.foreign_fair))
        adapter.addFragment(mapFragment, baseContext.getString(R.string.routing))

        binding.mainViewPager?.adapter = adapter
        binding.tabLayout?.setupWithViewPager(binding.mainViewPager)

        onCreateTrace.stop()

    }

    override fun onNewIntent(intent: Intent?) {
        // Only intents carrying a "notif" extra open the dialog; any other new intent is ignored.
        if (null != intent && intent.hasExtra("notif")) showNotifDialog(intent)
    }

    /**
     * A null intent reads image, title and type from Hawk, while a non-null intent reads them from
     * its extras. Both paths mark the notification read, build the dialog once, bind content and
     * show it. Tapping the content selects tab 1 for type "internal" and tab 2 otherwise, then
     * hides the dialog. Each call adds another click subscription on the root view.
     */
    fun showNotifDialog(intent: Intent?) {

        if (intent == null) {
            Hawk.put("notif_fair_read", true)

            if (notifDialog == null) {
                val notifView = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(this), R.layout.dialog_fair_notif, null, false)

                dialogNotifBinding = notifView as NotifDialogBinding


                notifDialog = Dialog(this)
                notifDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                notifDialog!!.setContentView(dialogNotifBinding.root)
                notifDialog!!.setCancelable(true)

                // The window's current attributes are copied, then width and height are set to
                // WRAP_CONTENT so the dialog sizes to its content.
                val lp = WindowManager.LayoutParams()
                val window = notifDialog!!.window
                lp.copyFrom(window!!.attributes)
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                notifDialog!!.window!!.attributes = lp

            }


            // The image location comes from Hawk with a fallback, and the placeholder shows while
            // the image loads or if it fails.
            Picasso.get().load(Hawk.get("notif_fair_image", "http://media.example/exhibit/slider/fa.jpg")).placeholder(R.drawable.no_image).into(dialogNotifBinding.image, null)
            dialogNotifBinding.notifTitle.text = Hawk.get("notif_fair_title")
            dialogNotifBinding.root.clicks()
                    .observeOn(schedulers.mainScheduler)
                    .subscribe {
                        // A missing stored type defaults to "internal", so it selects tab 1.
                        if ((Hawk.get("notif_fair_type", "internal")) == "internal") {
                            binding.mainViewPager.setCurrentItem(1)
                        } else {
                            binding.mainViewPager.setCurrentItem(2)
                        }
                        notifDialog?.hide()
                    }
                    .addTo()

            notifDialog?.show()
            return
        }

        Hawk.put("notif_fair_read", true)

        if (notifDialog == null) {
            val notifView = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(this), R.layout.dialog_fair_notif, null, false)

            dialogNotifBinding = notifView as NotifDialogBinding


            notifDialog = Dialog(this)
            notifDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            notifDialog!!.setContentView(dialogNotifBinding.root)
            notifDialog!!.setCancelable(true)

            val lp = WindowManager.LayoutParams()
            val window = notifDialog!!.window
            lp.copyFrom(window!!.attributes)
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            notifDialog!!.window!!.attributes = lp

        }


        Picasso.get().load(intent.getStringExtra("notif_fair_image")).placeholder(R.drawable.no_image).into(dialogNotifBinding.image, null)
        dialogNotifBinding.notifTitle.text = intent.getStringExtra("notif_fair_title")
        dialogNotifBinding.root.clicks()
                .observeOn(schedulers.mainScheduler)
                .subscribe {
                    // A missing type extra reads as null, which is not "internal", so it selects
                    // tab 2.
                    if (intent.getStringExtra("notif_fair_type") == "internal") {
                        binding.mainViewPager.setCurrentItem(1)
                    } else {
                        binding.mainViewPager.setCurrentItem(2)
                    }
                    notifDialog?.hide()
                }
                .addTo()

        notifDialog?.show()
    }

    fun showFeedbackResult(response: FeedbackResponse) {

        // "1" means sent, "0" means failed and "e" asks for more detail; any other value shows
        // nothing.
        when (response.res) {
            "1" -> {
                showToastResource(R.string.fair_feedback_sent)
            }
            "0" -> {
                showToastResource(R.string.fair_feedback_fail)

            }
            "e" -> {
                showToastResource(R.string.fair_feedback_need_detail)

            }
        }
    }

    /**
     * Stores the profile under keys that other code in this class reads. USERNAME feeds
     * loadUserInfo and sendFeedback, and NAME and LAST_NAME pre-fill the feedback dialog. With
     * null data, every key is stored as null.
     */
    fun saveUserInfo(data: UserInfoResponse?) {

        Hawk.put("NAME", data?.fname)
        Hawk.put("LAST_NAME", data?.lname)
        Hawk.put("EMAIL", data?.email)
        Hawk.put("USERNAME", data?.username)
        Hawk.put("PHONE_NUMBER", data?.mobile)
        Hawk.put("GENDER", data?.gender)


        val email = data?.email
        Crashlytics.setUserEmail(email)


        // Nullable operands in string concatenation print as "null", so a missing first and last
        // name gives "null null".
        val fullName = data?.fname + " " + data?.lname
        Crashlytics.setUserName(fullName)


        val drawer_full_name = headerView.findViewById<TextView>(R.id.drawer_profile_full_name)
        // The header is filled from the values just written to Hawk rather than from data
        // directly.
        drawer_full_name.text = Hawk.get("NAME", "") + " " + Hawk.get<String>("LAST_NAME", "")
        val drawer_user_name = headerView.findViewById<TextView>(R.id.drawer_profile_username)

        drawer_user_name.text = Hawk.get<String>("USERNAME")

    }

    /**
     * Each branch logs a NavigationMenu event and then acts. Afterwards the drawer closes and all
     * items are made non-checkable so none stays highlighted, and returning true marks the
     * selection handled.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.nav_services -> {
                Answers.getInstance().logCustom(CustomEvent("NavigationMenu").putCustomAttribute("Item", "Service"))

                addFragment(ServicesFragment())
            }
            R.id.nav_share_app -> {
                Answers.getInstance().logCustom(CustomEvent("NavigationMenu").putCustomAttribute("Item", "Share"))

                // Share opens a fixed web link through ACTION_VIEW instead of a share chooser.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://cafebazaar.ir/app/com.example.exhibition")
                startActivity(intent)
            }
            R.id.nav_settings -> {
                Answers.getInstance().logCustom(CustomEvent("NavigationMenu").putCustomAttribute("Item", "Settings"))

                addFragment(SettingsFragment())
            }
            R.id.nav_aboutus -> {
                Answers.getInstance().logCustom(CustomEvent("NavigationMenu").putCustomAttribute("Item", "Aboutus"))

                addFragment(AboutUsFragment())
            }
            R.id.nav_contact_us -> {
                Answers.getInstance().logCustom(CustomEvent("NavigationMenu").putCustomAttribute("Item", "Contactus"))

                // Signed-in users get the feedback dialog, while others are sent to
                // PhoneInputFragment.
                if (Hawk.get("LOGINED", false)) {
                    Answers.getInstance().logCustom(CustomEvent("NavigationMenu").putCustomAttribute("Item", "Contactus").putCustomAttribute("Login", "Yes"))

                    if (feedbackDialog == null) {
                        val feedbackView = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(this), R.layout.dialog_fair_feedback, null, false)

                        dialogFairFeedbackBinding = feedbackView as FormBinding


                        feedbackDialog = Dialog(this)
                        feedbackDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        feedbackDialog!!.setContentView(dialogFairFeedbackBinding.root)
                        feedbackDialog!!.setCancelable(true)

                        val lp = WindowManager.LayoutParams()
                        val window = feedbackDialog!!.window
                        lp.copyFrom(window!!.attributes)
                        lp.width = WindowManager.LayoutParams.WRAP_CONTENT
                        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                        feedbackDialog!!.window!!.attributes = lp

                    }
                    // These click subscriptions are added on every menu tap; clicks() sets the
                    // button's one click listener, so only the newest one gets the taps.
                    dialogFairFeedbackBinding.fairFeedbackCancelButton.clicks()
                            .observeOn(schedulers.mainScheduler)
                            .subscribe {
                                feedbackDialog?.hide()
                            }
                            .addTo()

                    dialogFairFeedbackBinding.fairFeedbackSubmitButton.clicks()
                            .observeOn(schedulers.mainScheduler)
                            .subscribe {
                                // Feedback is sent only when text was entered, and an empty field
                                // leaves the dialog open. The reply reaches showFeedbackResult
                                // through the getFeedbackData observer.
                                val content = dialogFairFeedbackBinding.fairFeedbackContentEditText.text.toString()
                                if (content.isNotEmpty()) {
                                    viewModel.sendFeedback(Hawk.get("USERNAME", ""), content, "")
                                    feedbackDialog?.hide()
                                }
                            }
                            .addTo()


                    dialogFairFeedbackBinding.fairFeedbackCancelButton.text = baseContext.getString(R.string.fair_feedback_cancel)
                    dialogFairFeedbackBinding.fairFeedbackSubmitButton.text = baseContext.getString(R.string.fair_feedback_submit)
                    dialogFairFeedbackBinding.fairFeedbackContentEditText.hint = baseContext.getString(R.string.fair_feedback_write_your_feedback)
                    // The name field is pre-filled from the NAME and LAST_NAME values stored by
                    // saveUserInfo.
                    dialogFairFeedbackBinding.fairFeedbackName.setText(Hawk.get("NAME", "") + " " + Hawk.get("LAST_NAME", ""))
                    feedbackDialog?.show()
                } else {
                    Answers.getInstance().logCustom(CustomEvent("NavigationMenu").putCustomAttribute("Item", "Contactus").putCustomAttribute("Login", "No"))

                    addFragment(PhoneInputFragment())
                }

            }
            R.id.nav_access_ways -> {
                Answers.getInstance().logCustom(CustomEvent("NavigationMenu").putCustomAttribute("Item", "Map"))

                // Index 3 is the map page, scrolled to with animation.
                binding.mainViewPager.setCurrentItem(3, true)
            }
        }

        binding.drawerLayout.closeDrawer(GravityCompat.START)
        for (i in 0 until binding.navView.menu.size()) {
            binding.navView.menu.getItem(i).isCheckable = false
        }
        return true
    }

    /**
     * Wraps the whole title in a SpannableString with NavigationTypefaceSpan from start to end.
     * INCLUSIVE_INCLUSIVE extends the span to text inserted at either edge. The font is loaded
     * from assets on every call.
     */
    private fun applyTypeface(item: MenuItem) {
        val font = Typeface.createFromAsset(assets, "fonts/iransans.ttf")
        val mNewTitle = SpannableString(item.title)
        mNewTitle.setSpan(NavigationTypefaceSpan("", font), 0, mNewTitle.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        item.title = mNewTitle
    }
}
