/*
 * Opens each drawer item from the toolbar's menu icon and checks what it leads to. The items cover
 * services and their link dialog, the language setting and the restart it triggers, about-us with
 * its call, mail and web buttons, sharing the app, the routes tab and contact-us when signed in or
 * out; one test also checks the header's name and username. tap clicks and then drains the main
 * looper, because the screens handle clicks through work posted to it. started takes the next
 * started intent off the application shadow's queue, so each call reads a different launch.
 * Sign-in state is put into Hawk before the app starts, since the header and the contact-us item
 * follow it.
 */
package com.soltenor.app.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Looper.getMainLooper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.aboutus.AboutUsFragment
import app.testing.StandInRule
import app.testing.waitUntil
import app.ui.auth.phone.PhoneInputFragment
import app.ui.service.ServicesFragment
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.llollox.androidtoggleswitch.widgets.ToggleSwitch
import com.orhanobut.hawk.Hawk
import com.soltenor.app.R
import com.soltenor.app.utils.view.JustifiedTextView
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The drawer's items, opened from the toolbar's menu icon, and its header (issue #11). */
@RunWith(RobolectricTestRunner::class)
class DrawerJobTest {
    @get:Rule val standIn = StandInRule()

    @Before
    fun picasso() {
        // Picasso gets its context through this content provider, which Robolectric does not set
        // up by itself; the screens here load images with it.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    @Test
    fun servicesShowCardsWhoseDialogOpensTheLinkAndBackReturns() {
        val main = standIn.startApp()
        main.openDrawerItem(R.id.nav_services)

        val list = main.findViewById<RecyclerView>(R.id.services_recycler_view)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // The list is given a fixed 1080 by 2000 size, so that all its cards are created as
        // children and can be read by index.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2000, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        assertEquals(listOf("رزرو غرفه", "بلیت بازدید", "هتل و اقامت"),
            (0 until list.childCount).map { texts(list.getChildAt(it)).single() })

        tap(list.getChildAt(1))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("خرید بلیت بازدید", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The neutral button is the one that opens the service's link.
        tap(dialog.getButton(AlertDialog.BUTTON_NEUTRAL))
        val view = started()
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(Uri.parse("https://www.iranfair.example/ticket"), view.data)
        // The dialog closes once the link has been opened.
        assertFalse(dialog.isShowing)
        // A link no installed app can open leaves the app running and closes the dialog.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        tap(list.getChildAt(1))
        val again = ShadowDialog.getLatestDialog() as AlertDialog
        tap(again.getButton(AlertDialog.BUTTON_NEUTRAL))
        assertFalse(again.isShowing)
        // Checking is turned off again so that later launches are recorded without needing a
        // matching activity.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false)

        // A finger on the back arrow: the pushed screen lies above the main toolbar, so it gets the touch.
        touch(main, main.findViewById<View>(R.id.services_toolbar_back))
        assertTrue(main.supportFragmentManager.fragments.none { it is ServicesFragment })
    }

    @Test
    fun settingsShowTheLanguageAndSwitchingBringsTheAppBackInTheOther() {
        val main = standIn.startApp()
        main.openDrawerItem(R.id.nav_settings)

        val toggle = main.findViewById<ToggleSwitch>(R.id.setting_language_toggle_switch)
        // Position 1 is the current Persian choice, and tapping position 0 switches to English.
        assertEquals(1, toggle.checkedPosition)
        tap(toggle.getChildAt(0))
        assertEquals("en", Hawk.get<String>("LANGUAGE"))
        val again = started()
        assertEquals(MainActivity::class.java.name, again.component!!.className)
        // The restart intent clears the task and starts a new one, so the old screens are not kept
        // behind the new one.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, again.flags)

        // A new activity is built from that intent; because Hawk now holds "en", its tabs and menu
        // come up in English.
        val english = Robolectric.buildActivity(MainActivity::class.java, again).setup().get()
        val tabs = english.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("News", "Internal fairs", "Foreign fairs", "Routes"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals("Services", english.findViewById<NavigationView>(R.id.nav_view).menu.getItem(0).title.toString())
    }

    @Test
    fun aboutUsShowsTheTextAndContactsWhoseButtonsCallMailAndBrowse() {
        val main = standIn.startApp()
        main.openDrawerItem(R.id.nav_aboutus)

        val content = main.findViewById<JustifiedTextView>(R.id.aboutus_content_text_view)
        val phone = main.findViewById<TextView>(R.id.aboutus_phone_text_view)
        waitUntil { !content.text.isNullOrEmpty() && phone.text.isNotEmpty() }
        assertTrue(content.text!!.startsWith("شرکت سهامی نمایشگاه‌ها"))
        assertEquals("021-22662000", phone.text.toString())
        assertEquals("021-22662002", main.findViewById<TextView>(R.id.aboutus_fax_text_view).text.toString())
        assertEquals("تهران، بزرگراه چمران", main.findViewById<TextView>(R.id.aboutus_address_text_view).text.toString())

        tap(phone)
        // Intents have no value equality, so their toUri strings are compared instead.
        assertEquals(Intent(Intent.ACTION_DIAL, Uri.parse("tel:021-22662000")).toUri(0), started().toUri(0))
        tap(main.findViewById<View>(R.id.aboutus_email_text_view))
        val chooser = started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The mail intent must carry the mailto scheme with the address as its scheme-specific
        // part.
        assertEquals("mailto" to "info@iranfair.example", mail.data!!.scheme to mail.data!!.schemeSpecificPart)
        tap(main.findViewById<View>(R.id.aboutus_website_text_view))
        assertEquals(Uri.parse("http://www.iranfair.example"), started().data)

        // The about-us screen's back arrow is found under this id.
        tap(main.findViewById<View>(R.id.news_detail_toolbar_back))
        assertTrue(main.supportFragmentManager.fragments.none { it is AboutUsFragment })
    }

    @Test
    fun aboutUsContactsTappedBeforeTheyArriveOpenAnEmptyDialer() {
        standIn.server.setDown(true)
        val main = standIn.startApp()
        main.openDrawerItem(R.id.nav_aboutus)

        tap(main.findViewById<View>(R.id.aboutus_phone_text_view))
        // With the server down, no phone number ever arrives, so the dial intent carries an empty
        // tel: URI.
        assertEquals(Uri.parse("tel:"), started().data)
    }

    @Test
    fun shareOpensTheStorePage() {
        val main = standIn.startApp()
        main.openDrawerItem(R.id.nav_share_app)

        val view = started()
        assertEquals(Intent.ACTION_VIEW, view.action)
        // The view intent carries the app's store page address.
        assertEquals(Uri.parse("https://cafebazaar.ir/app/com.example.exhibition"), view.data)
    }

    @Test
    fun accessRoutesSwitchToTheMapTab() {
        val main = standIn.startApp()
        main.openDrawerItem(R.id.nav_access_ways)

        // Item 3 is the fourth tab, the routes tab.
        assertEquals(3, main.findViewById<ViewPager>(R.id.main_view_pager).currentItem)
    }

    @Test
    fun contactUsSignedInSendsTheTextButNotAnEmptyOne() {
        // Signed in as sign-in and MainActivity.saveUserInfo leave the app.
        Hawk.put("LOGINED", true)
        // USERNAME is sent as uname with the feedback, and NAME and LAST_NAME fill the dialog's
        // name field.
        Hawk.put("USERNAME", "ali")
        Hawk.put("NAME", "علی")
        Hawk.put("LAST_NAME", "احمدی")
        val main = standIn.startApp()
        main.openDrawerItem(R.id.nav_contact_us)

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("علی احمدی", dialog.findViewById<TextView>(R.id.fair_feedback_name).text.toString())
        val submit = dialog.findViewById<View>(R.id.fair_feedback_submit_button)
        tap(submit)
        // An empty message is not sent, so the dialog stays open.
        assertTrue(dialog.isShowing)

        dialog.findViewById<TextView>(R.id.fair_feedback_content_edit_text).text = "Good fairs"
        tap(submit)
        assertFalse(dialog.isShowing)
        waitUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.fair_feedback_sent) }
        // The server holds exactly one feedback record, with the typed text and the stored
        // username.
        assertEquals(listOf("Good fairs" to "ali"), standIn.server.feedback().map { it["message"] to it["uname"] })
    }

    @Test
    fun contactUsSignedOutOpensPhoneSignInUnderTheDefaultHeader() {
        val main = standIn.startApp()
        val header = main.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0)
        assertEquals(main.getString(R.string.drawer_profile_full_name_default),
            header.findViewById<TextView>(R.id.drawer_profile_full_name).text.toString())
        // Signed out, the header shows the default name string and an empty username.
        assertEquals("", header.findViewById<TextView>(R.id.drawer_profile_username).text.toString())

        main.openDrawerItem(R.id.nav_contact_us)
        assertTrue(main.supportFragmentManager.fragments.any { it is PhoneInputFragment })
        // Signed out, contact-us opens the phone sign-in screen in place of the feedback dialog.
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun headerShowsTheSignedInUser() {
        Hawk.put("LOGINED", true)
        Hawk.put("USERNAME", "sara")
        val main = standIn.startApp()

        val header = main.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0)
        val name = header.findViewById<TextView>(R.id.drawer_profile_full_name)
        // The full name comes from the server's profile for the stored username, so the test waits
        // for it to arrive.
        waitUntil { name.text.toString() == "Sara Karimi" }
        assertEquals("sara", header.findViewById<TextView>(R.id.drawer_profile_username).text.toString())
    }

    /** Opens the drawer with the toolbar's menu icon and taps the item. */
    private fun MainActivity.openDrawerItem(id: Int) {
        // Set when the drawer enters STATE_SETTLING, which shows that the icon's tap started
        // opening it; the test does not wait for the drawer to finish opening.
        var opening = false
        findViewById<DrawerLayout>(R.id.drawer_layout).addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerStateChanged(newState: Int) {
                opening = opening || newState == DrawerLayout.STATE_SETTLING
            }
        })
        tap(findViewById<View>(R.id.main_toolbar_menu_image))
        assertTrue(opening)
        // performIdentifierAction runs the item's selection handler as a tap on it would, and the
        // idle that follows lets the resulting screen change finish.
        findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(id, 0)
        shadowOf(getMainLooper()).idle()
    }

    /**
     * Takes the intent off the queue, so two calls in a row return two different launches.
     */
    private fun started(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * Collects every TextView's text depth-first, in child order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A real touch (down, up) at the view's centre, dispatched through the laid-out window. */
    private fun touch(main: MainActivity, view: View) {
        val root = main.window.decorView
        // The window must be measured and laid out so that getLocationInWindow and the view's size
        // give real coordinates to touch.
        root.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2000, MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2000)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        // Down and up land on the same point, 50 ms apart, so the view sees a click and not a
        // drag.
        main.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        main.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(getMainLooper()).idle()
    }

    /** A tap, and what it posts to the main thread (the screens' clicks() streams observe on it). */
    private fun tap(view: View) {
        view.performClick()
        // Draining the looper runs the click handling posted to the main thread before the test
        // checks its effects.
        shadowOf(getMainLooper()).idle()
    }
}
