/*
 * Starts the app through the rule and checks the main screen it reaches: the four tab titles in
 * Persian, the first page of news in the news list, and the access notice shown as a toast. A
 * second test recreates the main activity, as a rotation would, and checks that the news screen
 * found afterwards uses the new activity's base context.
 */
package com.soltenor.app.ui.main

import androidx.recyclerview.widget.RecyclerView
import app.testing.StandInRule
import app.testing.waitUntil
import app.switchmap.failure.NewsFragment
import app.ui.adapter.NewsAdapter
import com.google.android.material.tabs.TabLayout
import com.soltenor.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule val standIn = StandInRule()

    @Test
    fun splashOpensTheMainScreenWithItsTabsNewsAndAccessNotice() {
        val main = standIn.startApp()

        val tabs = main.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("اخبار", "نمایشگاه داخلی", "نمایشگاه خارجی", "مسیریابی"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val list = main.findViewById<RecyclerView>(R.id.news_recycler_view)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // The first page holds six ids in this order; the rest arrive only on later pages.
        assertEquals(listOf("108", "107", "106", "105", "103", "102"), (list.adapter as NewsAdapter).newses.map { it.id })
        // The access switch answers "0": the notice shows (the app closes ten seconds later).
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(main.getString(R.string.accessibility) + main.getString(R.string.accessibility2),
            ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aRotatedMainScreenGivesItsScreensItsOwnContext() {
        val controller = standIn.startMain()
        // recreate() destroys the activity and builds a new one, as a configuration change does;
        // get() then returns the new instance.
        controller.recreate()
        val main = controller.get()
        val news = main.supportFragmentManager.fragments.filterIsInstance<NewsFragment>().first()
        // assertSame requires the very same context object, not an equal one.
        assertSame(main.baseContext, news.baseContext)
    }
}
