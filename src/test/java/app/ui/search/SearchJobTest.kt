package app.ui.search

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.fair.internaldetail.InternalFairDetailFragment
import app.testing.StandInRule
import app.testing.waitUntil
import app.ui.adapter.SearchCollaboratorAdapter
import app.ui.adapter.ForeignFairAdapter
import app.ui.adapter.InternalFairAdapter
import app.ui.adapter.NewsAdapter
import app.ui.fair.codetail.CoDetailBottomSheet
import app.ui.newsdetail.NewsDetailFragment
import com.jaredrummler.materialspinner.MaterialSpinner
import com.orhanobut.hawk.Hawk
import com.soltenor.app.R
import com.soltenor.app.network.model.InternalFairResponse
import com.soltenor.app.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchJobTest {
    @get:Rule val standIn = StandInRule()

    @Test
    fun newsSearchPagesOnAndAResultSharesAndOpensItsPage() {
        val main = standIn.startApp()
        val search = open(main)
        val rv = search.binding.searchRecyclerView
        assertEquals(View.GONE, search.binding.searchYearSpinner.visibility)
        confirm(search, "نمایشگاه")
        // The first page must be in the adapter before the list is laid out and scrolled,
        // otherwise the scroll has nothing to move through.
        waitUntil { rv.adapter is NewsAdapter && rv.adapter!!.itemCount > 0 }
        lay(rv)
        // A 5000-pixel scroll in a 1920-pixel-high list goes past the end of the first page; the
        // test expects this to bring in the next page, growing the list to 8 entries.
        rv.scrollBy(0, 5000)
        val news = rv.adapter as NewsAdapter
        waitUntil { news.itemCount == 8 }
        // The order is the adapter's order after both pages, so the second page's entries follow
        // the first page's six.
        assertEquals(listOf("108", "107", "106", "105", "103", "102", "101", "104"), news.newses.map { it.id })

        val row = row(rv, 0)
        row.findViewById<View>(R.id.news_item_share).performClick()
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        // Cutting at the last line break and adding one back drops only the final line of the
        // shared text, so the title and body are compared and whatever ends the text is not.
        assertEquals("گشایش نمایشگاه صنایع دستی\n\n\nنمایشگاه صنایع دستی استان‌ها در سالن‌های ۳۵ و ۳۸ برپاست.\n\n",
            shared(main).substringBeforeLast("\n") + "\n")
        row.performClick()
        idle()
        // The first row is the first id in the list above, and its click puts the news detail
        // screen on top carrying that id under "newsId".
        assertEquals("108", (top(main) as NewsDetailFragment).requireArguments().getString("newsId"))
    }

    @Test
    fun fairSearchesGoByQueryAndYearAndAResultSharesAndOpensTheFair() {
        val main = standIn.startApp()
        val search = open(main)
        val rv = search.binding.searchRecyclerView
        // Choosing a section starts a request, so answered holds until it ends before the year
        // spinner's visibility and the list are checked.
        answered(search) { pick(search.binding.searchSectionSpinner, main.getString(R.string.search_internal_title)) }
        assertEquals(View.VISIBLE, search.binding.searchYearSpinner.visibility)
        confirm(search, "کتاب")
        // The safe cast keeps the condition false while the list still holds the previous
        // section's adapter.
        waitUntil { (rv.adapter as? InternalFairAdapter)?.internalFairs?.map { it.id } == listOf("1") }
        val row = row(rv, 0)
        row.findViewById<View>(R.id.internal_fair_item_share).performClick()
        assertEquals("نمایشگاه بین‌المللی کتاب", shared(main).substringBefore("\n"))
        row.performClick()
        idle()
        assertEquals("1", (top(main) as InternalFairDetailFragment).requireArguments().getParcelable<InternalFairResponse>("fair")!!.id)
        main.onBackPressed()
        idle()

        // The confirmed text stays: no foreign fair matches "کتاب", nor "استانبول" in 1398 (404: nothing shown).
        answered(search) { pick(search.binding.searchSectionSpinner, main.getString(R.string.search_foreign_title)) }
        // The adapter type shows the section switched, and the count shows the kept query found
        // nothing there.
        assertEquals(0, (rv.adapter as ForeignFairAdapter).itemCount)
        answered(search) { confirm(search, "استانبول") }
        assertEquals(0, rv.adapter!!.itemCount)
        // Not wrapped in answered: the waitUntil below covers the request the year change starts.
        pick(search.binding.searchYearSpinner, "1397")
        waitUntil { (rv.adapter as ForeignFairAdapter).foreignFairs.map { it.id } == listOf("208") }
        row(rv, 0).findViewById<View>(R.id.foreign_fair_item_share).performClick()
        assertEquals("نمایشگاه استانبول", shared(main).substringBefore("\n"))
    }

    @Test
    fun companySearchOpensTheCompanysCardAndSharesIt() {
        val main = standIn.startApp()
        val search = open(main)
        val rv = search.binding.searchRecyclerView
        answered(search) { pick(search.binding.searchSectionSpinner, main.getString(R.string.search_co_title)) }
        assertEquals(View.GONE, search.binding.searchYearSpinner.visibility)
        confirm(search, "نشر")
        waitUntil { (rv.adapter as? SearchCollaboratorAdapter)?.coResponses?.map { it.id } == listOf("1", "4", "6") }
        val row = row(rv, 0)
        row.findViewById<View>(R.id.search_co_list_item_share).performClick()
        assertEquals("نشر پارس\nwww.pars.example\ninfo@pars.example", shared(main))
        row.performClick()
        idle()
        // The company card opens as a dialog tagged "dialog" in the activity's fragment manager,
        // not in the fragment container.
        val card = main.supportFragmentManager.findFragmentByTag("dialog") as CoDetailBottomSheet
        waitUntil { card.binding.coProfileName.text.toString() == "نشر پارس" }
        card.dismiss()
        // The toolbar's back arrow removes the search screen, leaving the container empty, so top
        // returns null.
        search.binding.searchToolbarBack.performClick()
        idle()
        assertNull(top(main))
    }

    @Test
    fun theEnglishSectionNamesReachTheirSections() {
        // The language must be stored before the app starts, so that the section labels are built
        // in English.
        Hawk.put("LANGUAGE", "en")
        val main = standIn.startApp()
        val search = open(main)
        val rv = search.binding.searchRecyclerView
        val sections = search.binding.searchSectionSpinner
        // getItems returns the full list, including the entry currently chosen, unlike the
        // drop-down that pick taps.
        assertEquals(listOf("News", "Internal Fair", "Foreign Fair", "Collaborators"), sections.getItems<Any>())
        // Each pick here is followed by a wait on that section's adapter type and first title,
        // which shows both that the switch happened and which language the data came in.
        pick(sections, "Foreign Fair")
        waitUntil { (rv.adapter as? ForeignFairAdapter)?.foreignFairs?.firstOrNull()?.title == "Hannover Messe" }
        pick(sections, "Collaborators")
        waitUntil { (rv.adapter as? SearchCollaboratorAdapter)?.coResponses?.firstOrNull()?.name == "Pars Publishing" }
        pick(sections, "Internal Fair")
        waitUntil { (rv.adapter as? InternalFairAdapter)?.internalFairs?.firstOrNull()?.title == "International Book Fair" }
        pick(sections, "News")
        waitUntil { (rv.adapter as? NewsAdapter)?.newses?.firstOrNull()?.title == "Fair calendar for 1399 announced" }
    }

    /**
     * Idling after the click lets the fragment transaction run, so the search fragment is in the
     * container when it is cast.
     */
    private fun open(main: MainActivity): SearchFragment {
        main.findViewById<View>(R.id.main_toolbar_search_image).performClick()
        idle()
        return top(main) as SearchFragment
    }

    /**
     * Returns null when nothing is in the container, which the back-navigation check relies on.
     */
    private fun top(main: MainActivity): Fragment? = main.supportFragmentManager.findFragmentById(R.id.fragment_container)

    private fun confirm(search: SearchFragment, text: String) {
        search.binding.searchEditText.setText(text)
        search.binding.searchConfirmSearch.performClick()
        // Draining the looper runs what the confirm click posted, but it does not wait for the
        // network answer; callers wait for that separately.
        idle()
    }

    /** Runs the action and waits until the request it starts has ended (its progress hidden again). */
    private fun answered(search: SearchFragment, action: () -> Unit) {
        // Collects every progress value set while the action runs, in order.
        val seen = mutableListOf<Int>()
        val observer = Observer<Int> { seen += it }
        search.viewModel.progressVisibility.observeForever(observer)
        action()
        // Observing delivers the current value at once if one is already set, so a lone GONE may
        // be left over from earlier; two or more values ending in GONE mean the value changed
        // after the action and came back to hidden.
        waitUntil { seen.size >= 2 && seen.last() == View.GONE }
        // Removing the observer stops it collecting once this call returns.
        search.viewModel.progressVisibility.removeObserver(observer)
    }

    /** The text of the share chooser started last. */
    private fun shared(main: MainActivity): String {
        // nextStartedActivity takes the intent off the shadow's queue, so each share click is read
        // once; the news test peeks first, so that it waits without taking it.
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    /** A tap on an entry of the spinner's drop-down (which leaves out the entry already chosen). */
    private fun pick(spinner: MaterialSpinner, label: String) {
        val i = spinner.getItems<Any>().indexOf(label)
        // For items A, B, C, D with B chosen (index 1), the drop-down shows A, C, D: picking C
        // (index 2) taps position 1, while picking A (index 0) taps position 0.
        val p = if (i > spinner.selectedIndex) i - 1 else i
        spinner.listView.performItemClick(null, p, p.toLong())
        idle()
    }

    private fun row(list: RecyclerView, position: Int): View {
        // Scrolling only asks for the position to be shown; the layout passes below are what
        // create and place its view holder.
        list.scrollToPosition(position)
        lay(list)
        // Work posted during the first layout runs here, and the second layout places anything it
        // changed before the holder is looked up; the non-null assertion fails if no holder
        // exists.
        idle()
        lay(list)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Runs everything queued on the main looper right away, including posted clicks and LiveData
     * updates.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun lay(view: View) {
        // An exact 1080 by 1920 size gives the list room to create and place rows, which it cannot
        // do without being measured and laid out.
        view.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }
}
