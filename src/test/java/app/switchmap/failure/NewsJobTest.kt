package app.switchmap.failure

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding2.NewsListItemBinding
import app.testing.StandInRule
import app.testing.waitUntil
import app.ui.adapter.NewsAdapter
import app.ui.newsdetail.NewsDetailFragment
import com.orhanobut.hawk.Hawk
import com.rd.PageIndicatorView
import com.soltenor.app.R
import com.soltenor.app.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NewsJobTest {
    @get:Rule val standIn = StandInRule()

    @Test
    fun theTabListsTheNewsPagesOnAtTheEndAndReloadsOnPull() {
        val news = newsTab(standIn.startApp())
        val list = news.binding.newsRecyclerView
        assertEquals("گشایش نمایشگاه صنایع دستی", row(list, 0).titleText.text.toString())
        // The server's date is shown converted to the Persian calendar.
        assertEquals("1398/11/21", row(list, 0).dateText.text.toString())
        // Scrolled to the end (a screen shorter than the list), page 2 comes after page 1.
        layout(news.binding.root, 400)
        news.binding.nestedScrollView.scrollTo(0, 10000)
        waitUntil { list.adapter!!.itemCount == 8 }
        // Page 2 adds 101 and 104 after the six items of page 1.
        assertEquals(listOf("108", "107", "106", "105", "103", "102", "101", "104"), ids(list))
        pull(news.binding.swipeRefreshLayout)
        // The pull reloads only page 1, so 6 items remain and the spinner stops.
        waitUntil { list.adapter!!.itemCount == 6 && !news.binding.swipeRefreshLayout.isRefreshing }
        assertEquals(listOf("108", "107", "106", "105", "103", "102"), ids(list))
    }

    @Test
    fun theSliderShowsTheSlidesMovesOnByItselfAndASlideOpensItsLink() {
        val main = standIn.startApp()
        val news = newsTab(main)
        val pager = news.binding.newsHeaderViewpager
        val indicator = news.binding.root.findViewById<PageIndicatorView>(R.id.news_header_viewpager_indicator)!!
        waitUntil { pager.adapter != null }
        // Three slides are shown, and the indicator has as many dots.
        assertEquals(3, pager.adapter!!.count)
        assertEquals(3, indicator.count)
        // The ticker (real time: 500 ms, then every 3 s) shows slide 0, then slide 1.
        waitUntil { pager.currentItem == 1 }
        assertEquals(1, indicator.selection)
        layout(news.binding.root)
        // ViewPager keeps neighbouring pages as children; slide 1 is the child whose left edge is
        // one pager width in.
        val shown = (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left == pager.width }
        shown.findViewById<View>(R.id.news_header_item_image)!!.performClick()
        val view = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://www.iranfair.example/industry", view.dataString)
    }

    @Test
    fun anItemOpensItsPageWithOneImageOrThePagerAndBackReturnsToTheList() {
        val main = standIn.startApp()
        val list = newsTab(main).binding.newsRecyclerView
        row(list, 0).cardView.performClick()
        var page = newsPage(main)
        // The page receives the item's id in its "newsId" argument.
        assertEquals("108", page.arguments!!.getString("newsId"))
        assertEquals("گشایش نمایشگاه صنایع دستی", page.binding.newsDetailTitle.text.toString())
        assertEquals("نمایشگاه صنایع دستی استان\u200cها در سالن\u200cهای ۳۵ و ۳۸ برپاست.", page.binding.newsDetailBody.text.toString())
        assertEquals(View.VISIBLE, page.binding.newsDetailImage.visibility)
        assertEquals(View.GONE, page.binding.newsDetailHeaderViewpager.visibility)
        page.binding.newsDetailToolbarBack.performClick()
        waitUntil { main.supportFragmentManager.fragments.none { it is NewsDetailFragment } }
        // Going back leaves the list as it was, with 6 items.
        assertEquals(6, list.adapter!!.itemCount)
        // 103 has two images: the pager and its indicator instead of the single image.
        row(list, 4).cardView.performClick()
        page = newsPage(main)
        assertEquals("برگزاری نمایشگاه مواد غذایی", page.binding.newsDetailTitle.text.toString())
        assertEquals(View.GONE, page.binding.newsDetailImage.visibility)
        assertEquals(View.VISIBLE, page.binding.newsDetailHeaderViewpager.visibility)
        assertEquals(2, page.binding.newsDetailHeaderViewpager.adapter!!.count)
        assertEquals(View.VISIBLE, page.binding.newsDetailHeaderViewpagerIndicator.visibility)
        assertEquals(2, page.binding.newsDetailHeaderViewpagerIndicator.count)
    }

    @Test
    fun sharingFromTheListGivesTheItemsTextWithTheJalaliDate() {
        val main = standIn.startApp()
        row(newsTab(main).binding.newsRecyclerView, 0).shareImage.performClick()
        // The shared text is the title, three newlines, the body, two newlines and the Jalali
        // date.
        assertEquals("گشایش نمایشگاه صنایع دستی\n\n\nنمایشگاه صنایع دستی استان\u200cها در سالن\u200cهای ۳۵ و ۳۸ برپاست.\n\n1398/11/21",
            sharedText(main, main.getString(R.string.share_news)))
    }

    @Test
    fun inEnglishTheTabListsTheEnglishNewsAndThePageSharesTheServersDate() {
        // The language is stored before the app starts, so its first load asks for English news:
        // 108 is absent and the dates stay in the server's form.
        Hawk.put("LANGUAGE", "en")
        val main = standIn.startApp()
        val list = newsTab(main).binding.newsRecyclerView
        assertEquals(listOf("107", "106", "105", "103", "102", "101"), ids(list))
        assertEquals("2020-02-01", row(list, 0).dateText.text.toString())
        row(list, 0).cardView.performClick()
        newsPage(main).binding.shareButton.performClick()
        assertEquals("Fair calendar for 1399 announced\n\n\nNext year's fair calendar has been published.\n\n2020-02-01",
            sharedText(main, "Share"))
    }

    @Test
    fun withTheServerDownOrNoNetworkTheTabShowsItsErrorInsteadOfCrashing() {
        // The server goes down before the start, so the first load fails.
        standIn.server.setDown(true)
        val main = standIn.startApp()
        // newsTab is not used here, because it would wait for rows that never come.
        val news = main.supportFragmentManager.fragments.filterIsInstance<NewsFragment>().first()
        waitUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.failed_to_load_data_from_server) }
        assertEquals(0, news.binding.newsRecyclerView.adapter!!.itemCount)
        // The slider's adapter is never set when its data fails.
        assertNull(news.binding.newsHeaderViewpager.adapter)
        assertFalse(main.isFinishing)
        // Offline, a pull says so and stops the spinner.
        shadowOf(main.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        pull(news.binding.swipeRefreshLayout)
        assertEquals(main.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast())
        assertFalse(news.binding.swipeRefreshLayout.isRefreshing)
    }

    @Test
    fun failedLoadsStopTheSpinnerAskAgainForTheSamePageAndLeaveShareIdle() {
        val main = standIn.startApp()
        val news = newsTab(main)
        val list = news.binding.newsRecyclerView
        val scroll = news.binding.nestedScrollView
        layout(news.binding.root, 400)
        standIn.server.setDown(true)
        // Scrolling to the end while the server is down makes the page 2 request fail.
        scroll.scrollTo(0, 10000)
        waitUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.failed_to_load_data_from_server) }
        // Back up, the next scroll to the end asks for page 2 again.
        standIn.server.setDown(false)
        // Going back to the top first makes the next scrollTo a fresh change that reaches the end
        // again.
        scroll.scrollTo(0, 0)
        scroll.scrollTo(0, 10000)
        waitUntil { list.adapter!!.itemCount == 8 }
        assertEquals(listOf("108", "107", "106", "105", "103", "102", "101", "104"), ids(list))

        // A news page whose item does not come: share does nothing.
        standIn.server.setDown(true)
        row(list, 0).cardView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val page = main.supportFragmentManager.fragments.filterIsInstance<NewsDetailFragment>().single()
        page.binding.shareButton.performClick()
        // No activity is started when the item did not load.
        assertNull(shadowOf(main).nextStartedActivity)
        page.binding.newsDetailToolbarBack.performClick()
        // A pull that fails stops its spinner.
        pull(news.binding.swipeRefreshLayout)
        waitUntil { !news.binding.swipeRefreshLayout.isRefreshing }
    }

    /** The news tab once page 1 is in, laid out so its rows exist. */
    private fun newsTab(main: MainActivity): NewsFragment {
        val news = main.supportFragmentManager.fragments.filterIsInstance<NewsFragment>().first()
        // Five rows or more are taken as the sign that page 1 is in.
        waitUntil { (news.binding.newsRecyclerView.adapter?.itemCount ?: 0) >= 5 }
        layout(news.binding.root)
        return news
    }

    private fun newsPage(main: MainActivity): NewsDetailFragment {
        // A detail fragment with a view and a non-empty title is the sign that its item has
        // loaded.
        waitUntil { main.supportFragmentManager.fragments.any { it is NewsDetailFragment && it.view != null && it.binding.newsDetailTitle.text.isNotEmpty() } }
        return main.supportFragmentManager.fragments.filterIsInstance<NewsDetailFragment>().single()
    }

    private fun layout(view: View, height: Int = 2000) {
        view.measure(MeasureSpec.makeMeasureSpec(320, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        view.layout(0, 0, 320, height)
    }

    private fun ids(list: RecyclerView) = (list.adapter as NewsAdapter).newses.map { it.id }

    /**
     * getChildAt(i) is the i-th visible child, which matches adapter position i only while the
     * list is at its top.
     */
    private fun row(list: RecyclerView, i: Int) = DataBindingUtil.getBinding<NewsListItemBinding>(list.getChildAt(i))!!

    /** What a pull does once the spinner shows: the layout calls its refresh listener. */
    private fun pull(layout: SwipeRefreshLayout) {
        layout.isRefreshing = true
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** The text of the share chooser that opens next, checking its title. */
    private fun sharedText(main: MainActivity, title: String): String {
        var started: Intent? = null
        // Polls for the chooser, because it can start only after asynchronous work.
        waitUntil { started = shadowOf(main).nextStartedActivity; started != null }
        assertEquals(Intent.ACTION_CHOOSER, started!!.action)
        assertEquals(title, started!!.getCharSequenceExtra(Intent.EXTRA_TITLE)!!.toString())
        val send = started!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        return send.getStringExtra(Intent.EXTRA_TEXT)!!
    }
}
