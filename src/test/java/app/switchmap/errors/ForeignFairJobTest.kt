package app.switchmap.errors

import android.content.Intent
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.date.PersianDates
import app.testing.StandInRule
import app.testing.waitUntil
import app.ui.adapter.ForeignFairAdapter
import com.google.android.material.tabs.TabLayout
import com.jaredrummler.materialspinner.MaterialSpinner
import com.soltenor.app.R
import com.soltenor.app.network.model.ForeignFairResponse
import com.soltenor.app.ui.main.MainActivity
import net.cachapa.expandablelayout.ExpandableLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ForeignFairJobTest {
    @get:Rule val standIn = StandInRule()

    @Test
    fun listsTheYearsFairsPagesOnFiltersAndARowExpandsCollapsesAndShares() {
        val main = standIn.startApp()
        val tab = openTab(main)
        val list = tab.binding.foreignFairRecyclerView
        val adapter = list.adapter as ForeignFairAdapter
        waitUntil { adapter.itemCount > 0 }
        // The list has no size until it is measured and laid out; once it has one, scrolling by
        // 5000 reaches the end and asks for the next page.
        lay(list)
        list.scrollBy(0, 5000)
        waitUntil { adapter.itemCount == 7 }
        // The fairs stay in the order the server sends them, so 207 comes before 206.
        assertEquals(listOf("201", "202", "203", "204", "205", "207", "206"), adapter.foreignFairs.map { it.id })
        // Scrolled on past the last page, the server answers 404: the "nothing found" toast, the list kept.
        lay(list)
        list.scrollBy(0, 5000)
        waitUntil { ShadowToast.showedToast(main.getString(R.string.no_being_held_fairs)) }
        // After the 404 the list keeps its 7 fairs.
        assertEquals(7, adapter.itemCount)
        val years = tab.binding.foreignFairYearSpinner
        waitUntil { years.getItems<Any>() != null }
        assertEquals("1398", years.text.toString())
        // "Being held" is the last entry, after the years, and 1398 is shown at the start.
        assertEquals(main.getString(R.string.being_held), years.getItems<Any>().last())

        pick(years, "1397")
        // Choosing 1397 replaces the list with that year's single fair, 208.
        waitUntil { adapter.foreignFairs.map { it.id } == listOf("208") }
        val row = row(list, 0)
        val card = row.findViewById<View>(R.id.foreign_list_item_layout)
        val details = row.findViewById<ExpandableLayout>(R.id.foreign_list_item_presenter_expandable_layout)!!
        assertFalse(details.isExpanded)
        card.performClick()
        assertTrue(details.isExpanded)
        // The details read as label and value pairs: the manager first, then the executive
        // administrator.
        assertEquals(listOf(main.getString(R.string.foreign_fair_manager), "رضا کریمی",
            main.getString(R.string.foreign_fair_manager_phone), "0912-1110000",
            main.getString(R.string.foreign_fair_exec_admin), "سازمان توسعه تجارت",
            main.getString(R.string.foreign_fair_exec_admin_phone), "021-88001122"), texts(details))
        card.performClick()
        assertFalse(details.isExpanded)

        row.findViewById<View>(R.id.foreign_fair_item_share).performClick()
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The share text is the title, the executive administrator with their phone, the manager
        // with their phone, and then the start and end dates converted to Persian.
        assertEquals("نمایشگاه استانبول\nسازمان توسعه تجارت : 021-88001122\nرضا کریمی : 0912-1110000\n" +
            PersianDates.toPersianDate("2018-06-01") + " - " + PersianDates.toPersianDate("2018-06-04"),
            chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        // A fair whose reply lacks a field comes back whole from a parcel (an intent's or a saved state's).
        val fair = adapter.foreignFairs[0].copy(manager = null)
        // setDataPosition(0) rewinds the parcel so that reading starts from the first value
        // written.
        val parcel = Parcel.obtain().apply { fair.writeToParcel(this, 0); setDataPosition(0) }
        assertEquals(fair, ForeignFairResponse.CREATOR.createFromParcel(parcel))
    }

    @Test
    fun beingHeldThenAPullFallsBackTo1398AndAServerErrorShowsItsToast() {
        val main = standIn.startApp()
        val tab = openTab(main)
        val adapter = tab.binding.foreignFairRecyclerView.adapter as ForeignFairAdapter
        val years = tab.binding.foreignFairYearSpinner
        // Waits for both the 6 fairs of 1398 and the spinner's items before picking from them.
        waitUntil { adapter.itemCount == 6 && years.getItems<Any>() != null }

        pick(years, main.getString(R.string.being_held))
        waitUntil { adapter.foreignFairs.map { it.id } == listOf("209") }
        // A pull while "being held" is chosen reloads 1398, the year the spinner goes back to.
        pull(tab.binding.swipeRefreshLayout)
        // With "being held" chosen, a pull reloads the 6 fairs of 1398 instead of 209.
        waitUntil { adapter.itemCount == 6 }
        assertEquals(listOf("201", "202", "203", "204", "205", "207"), adapter.foreignFairs.map { it.id })
        // The years come back apart from the list and set the spinner to 1398 again.
        waitUntil { years.text.toString() == "1398" }
        assertFalse(tab.binding.swipeRefreshLayout.isRefreshing)

        standIn.server.setDown(true)
        // Clearing earlier toasts keeps an old one from satisfying the wait below.
        ShadowToast.reset()
        pull(tab.binding.swipeRefreshLayout)
        waitUntil { ShadowToast.showedToast(main.getString(R.string.failed_to_load_data_from_server)) }
        // The failed load leaves the list empty.
        assertEquals(0, adapter.itemCount)
        waitUntil { !tab.binding.swipeRefreshLayout.isRefreshing }
    }

    private fun openTab(main: MainActivity): ForeignFairFragment {
        main.findViewById<TabLayout>(R.id.tab_layout).getTabAt(2)!!.select()
        idle()
        // Selecting the tab commits its fragment later, so the looper is idled first; first throws
        // if the fragment is not there.
        return main.supportFragmentManager.fragments.first { it is ForeignFairFragment } as ForeignFairFragment
    }

    /** A person's pull: the layout shows its spinner and calls its listener. */
    private fun pull(layout: SwipeRefreshLayout) {
        layout.isRefreshing = true
        // Setting isRefreshing in code does not call the refresh listener, so the private
        // mListener field is read and called directly.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** A tap on an entry of the spinner's drop-down (which leaves out the entry already chosen). */
    private fun pick(spinner: MaterialSpinner, label: String) {
        val i = spinner.getItems<Any>().indexOf(label)
        // With items [1398, 1397, …] and index 0 selected, "1397" at index 1 sits at position 0 in
        // the drop-down; entries before the selected one keep their index.
        val p = if (i > spinner.selectedIndex) i - 1 else i
        spinner.listView.performItemClick(null, p, p.toLong())
        idle()
    }

    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        lay(list)
        idle()
        lay(list)
        // findViewHolderForAdapterPosition finds only rows that are laid out, hence the layout
        // before and after the idle.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Walks the tree depth-first, so the texts come out in child order.
     */
    private fun texts(v: View): List<String> = when (v) {
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        is TextView -> listOf(v.text.toString())
        else -> listOf()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun lay(view: View) {
        view.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }
}
