/*
 * Robolectric tests that a fair push sent to the messaging service posts a notification, and that
 * the notification's intent makes MainActivity show a notice dialog whose tap moves the main pager
 * to the fair's tab. The intent reaches the activity either through onNewIntent while the app runs
 * or as the launch intent. push builds the message bundle, runs the service, checks the posted
 * notification and returns the intent that notification carries. tap clicks a view and then drains
 * the main looper, so work posted by the click finishes before the next assertion.
 */
package com.soltenor.app.ui.main

import android.app.Instrumentation
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.testing.StandInRule
import com.soltenor.app.R
import com.soltenor.app.service.SolteNorMessagingService
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A fair's push: the notification, and the notice it opens in MainActivity (issue #13). */
@RunWith(RobolectricTestRunner::class)
class FairNoticeJobTest {
    @get:Rule val standIn = StandInRule()

    @Test
    fun pushPostsTheNotificationWhoseIntentShowsTheNoticeAndATapOpensTheFairsTab() {
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val main = standIn.startApp()
        val pager = main.findViewById<ViewPager>(R.id.main_view_pager)

        val opened = push("Book fair", "internal")
        assertEquals("yes", opened.getStringExtra("notif"))
        assertEquals("http://media.example/fair.jpg", opened.getStringExtra("notif_fair_image"))
        // SINGLE_TOP sends this intent to the running MainActivity's onNewIntent rather than
        // starting a second instance, which is why the test delivers it with
        // callActivityOnNewIntent.
        assertTrue(opened.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0)
        Instrumentation().callActivityOnNewIntent(main, opened)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Book fair", dialog.findViewById<TextView>(R.id.notif_title).text.toString())
        tap(dialog.findViewById<View>(R.id.cardView).parent as View)
        // In these tests the "internal" fair type lands on page 1 and "foreign" on page 2.
        assertEquals(1, pager.currentItem)
        assertFalse(dialog.isShowing)

        Instrumentation().callActivityOnNewIntent(main, push("Expo Dubai", "foreign"))
        assertEquals("Expo Dubai", dialog.findViewById<TextView>(R.id.notif_title).text.toString())
        tap(dialog.findViewById<View>(R.id.cardView).parent as View)
        assertEquals(2, pager.currentItem)
    }

    @Test
    fun aNotificationThatStartsTheAppFromClosedShowsTheStoredNoticeAndATapOpensItsTab() {
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // Here the push intent is the launch intent, so the notice must come from the activity's
        // startup path; setup() runs create, start and resume first.
        val main = Robolectric.buildActivity(MainActivity::class.java, push("Expo Dubai", "foreign")).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Expo Dubai", dialog.findViewById<TextView>(R.id.notif_title).text.toString())
        tap(dialog.findViewById<View>(R.id.cardView).parent as View)
        assertEquals(2, main.findViewById<ViewPager>(R.id.main_view_pager).currentItem)
    }

    /** Delivers a push as Firebase does (the messaging intent) and opens the notification it posts. */
    private fun push(title: String, type: String): Intent {
        val message = Bundle().apply {
            putString("from", "/topics/fairs")
            // "gcm.n.e" = "1" gives the message a notification part, while the fair_* keys have no
            // gcm. or google. prefix and so go into its data map.
            putString("gcm.n.e", "1")
            putString("gcm.n.title", title)
            putString("gcm.n.body", "A new fair")
            putString("fair_title", title)
            putString("fair_image", "http://media.example/fair.jpg")
            putString("fair_type", type)
        }
        Robolectric.buildService(SolteNorMessagingService::class.java,
            Intent("com.google.firebase.MESSAGING_EVENT").putExtras(message)).create().startCommand(0, 1)
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).getNotification(SolteNorMessagingService.NOTIFICATION_ID)
        assertEquals(title, shadowOf(notification).contentTitle.toString())
        // savedIntent is the intent wrapped by the notification's PendingIntent, so returning it
        // stands in for the user tapping the notification.
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        assertEquals(type, intent.getStringExtra("notif_fair_type"))
        assertEquals(title, intent.getStringExtra("notif_fair_title"))
        return intent
    }

    /** A tap, and what it posts to the main thread (the screens' clicks() streams observe on it). */
    private fun tap(view: View) {
        view.performClick()
        // Without idle(), the work queued on the main thread by the click would not have run yet,
        // and the pager and dialog assertions would still see the old state.
        shadowOf(getMainLooper()).idle()
    }
}
