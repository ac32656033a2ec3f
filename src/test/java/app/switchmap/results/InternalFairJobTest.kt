/*
 * Runs the internal fairs tab, a fair's detail page, a hall's collaborators screen, a collaborator
 * card and the feedback dialog against the local server that the rule starts, asserting what each
 * screen shows and which intents it fires. Each test starts the app through the splash screen and
 * reaches its screen through the helpers near the bottom. Requests run off the main thread, so
 * waitUntil keeps running the main looper until an adapter count, a text or a toast appears. lay
 * gives views a fixed size so RecyclerViews bind rows, and rows and texts then flatten each row's
 * TextViews into strings.
 */
package app.switchmap.results

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.fair.internaldetail.InternalFairDetailFragment
import app.testing.StandInRule
import app.testing.waitUntil
import app.ui.adapter.InternalFairAdapter
import app.ui.auth.phone.PhoneInputFragment
import app.ui.fair.codetail.CoDetailBottomSheet
import com.google.android.material.tabs.TabLayout
import com.jaredrummler.materialspinner.MaterialSpinner
import com.orhanobut.hawk.Hawk
import com.soltenor.app.R
import com.soltenor.app.base.RxBus
import com.soltenor.app.utils.RxEvent
import com.soltenor.app.ui.collaborator.CollaboratorsActivity
import com.soltenor.app.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Robolectric runs the activities, fragments and views on the JVM, so shadowOf can read started
 * intents, toasts, dialogs and the main looper.
 */
@RunWith(RobolectricTestRunner::class)
class InternalFairJobTest {
    /**
     * As an ExternalResource, the rule starts a fresh server before each test and stops it after.
     * Server state such as setDown or recorded feedback therefore never carries from one test to
     * the next.
     */
    @get:Rule val standIn = StandInRule()

    @Test
    fun fairsTabListsTheDefaultYearAndFiltersThoseBeingHeld() {
        val main = standIn.startApp()
        // openTab selects tab index 1 and returns the InternalFairFragment already added to the
        // fragment manager.
        val tab = openTab(main)
        val list = tab.binding.internalFairRecyclerView
        // The first page holds six fairs. The list loads asynchronously, so the count is polled
        // rather than read once.
        waitUntil { list.adapter!!.itemCount == 6 }
        // The adapter keeps the server's order, so ids are compared as an ordered list.
        assertEquals(listOf("1", "2", "3", "4", "5", "6"), (list.adapter as InternalFairAdapter).internalFairs.map { it.id })
        // The row shows the title and the Jalali dates (Latin digits, as the date library gives them).
        assertEquals(listOf("نمایشگاه بین‌المللی کتاب", "1398/02/11", "1398/02/21"),
            rows(list)[0].filter { it.startsWith("1398") || it.startsWith("نمایشگاه") })
        // Laid out, the list has its end in sight: the year's second page follows.
        waitUntil { list.adapter!!.itemCount == 7 }

        // The spinner gets its items only after the years request returns, and getItems is null
        // until then.
        val spinner = tab.binding.internalFairYearSpinner
        waitUntil { spinner.getItems<Any>() != null }
        // The server's years (the current one among them), then "being held".
        val items = spinner.getItems<Any>()
        // containsAll does not check the order of the years, only that both are present and that
        // the being-held label comes last.
        assertTrue(items.containsAll(listOf("1398", "1397")) && items.last() == main.getString(R.string.being_held))
        assertEquals("1398", spinner.text.toString())
        // pick converts the label's index in the items into its row in the drop-down, which omits
        // the selected entry.
        pick(spinner, main.getString(R.string.being_held))
        // The adapter is read again on each poll, so the check sees the list as it is after the
        // reload that only returns fair 9.
        waitUntil { (list.adapter as InternalFairAdapter).internalFairs.map { it.id } == listOf("9") }
    }

    @Test
    fun pullToRefreshGoesBackToTheDefaultYearAndShowsAServerError() {
        val main = standIn.startApp()
        val tab = openTab(main)
        // This reference is read once. The waits below only work because the adapter changes this
        // same list in place; a new list object would leave them seeing old rows.
        val fairs = (tab.binding.internalFairRecyclerView.adapter as InternalFairAdapter).internalFairs
        // pick needs the spinner's items to exist, and the first page must be in before switching,
        // so both are awaited together.
        waitUntil { tab.binding.internalFairYearSpinner.getItems<Any>() != null && fairs.size == 6 }
        pick(tab.binding.internalFairYearSpinner, main.getString(R.string.being_held))
        waitUntil { fairs.map { it.id } == listOf("9") }
        // After "being held" a refresh lists the default year again, as the spinner then shows.
        pull(tab.binding.swipeRefreshLayout)
        // The refresh must both reload page 1 of the default year and turn the indicator off;
        // either alone would leave the wait failing after eight seconds.
        waitUntil { fairs.map { it.id } == listOf("1", "2", "3", "4", "5", "6") && !tab.binding.swipeRefreshLayout.isRefreshing }
        // The years come back with the refresh too; the spinner then shows the default year.
        waitUntil { tab.binding.internalFairYearSpinner.text.toString() == "1398" }

        // With the server down, the next pull must fail, and the app then shows the load-failure
        // toast.
        standIn.server.setDown(true)
        pull(tab.binding.swipeRefreshLayout)
        waitUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.failed_to_load_data_from_server) }
        // On failure the list is emptied rather than keeping the rows from the previous load.
        assertTrue(fairs.isEmpty())
        waitUntil { !tab.binding.swipeRefreshLayout.isRefreshing }
    }

    @Test
    fun fairPageShowsItsDetailsAndListsAndFiresItsIntents() {
        val main = standIn.startApp()
        // openFair opens fair 1 and returns its page once the halls, collaborators and sponsors
        // lists all have rows.
        val page = openFair(main)
        val b = page.binding
        assertEquals(listOf("نمایشگاه بین‌المللی کتاب", "1398/02/11", "1398/02/21", "10:00", "18:00", "021-22662000", "021-22662001"),
            listOf(b.internalFairDetailTitle, b.internalFairDetailFromDate, b.internalFairDetailToDate, b.internalFairDetailStartTime,
                b.internalFairDetailEndTime, b.internalFairDetailFirstPhone, b.internalFairDetailSecondPhone).map { it.text.toString() })
        assertEquals(listOf(listOf("سالن ۶"), listOf("سالن ۷")), rows(b.internalFairDetailHallsRecyclerView))
        assertEquals(listOf("بانک ملت", "ایران‌خودرو"), rows(b.internalFairDetailSponsorsRecyclerView).map { it[0] })
        // Each collaborator row's texts end with the booth, as the full row at the search step
        // shows (name, hall label, hall, booth label, booth).
        assertEquals(listOf("A1", "A2", "A3", "A4", "B1", "B2"), rows(b.internalFairDetailCoRecyclerView).map { it.last() })
        // The presenter section folds and unfolds from its header.
        b.internalFairDetailPresenterHeader.performClick()
        // The section starts expanded, so the first click folds it and the second unfolds it
        // again.
        assertFalse(b.internalFairDetailPresenterExpansionLayout.isExpanded)
        b.internalFairDetailPresenterHeader.performClick()
        assertTrue(b.internalFairDetailPresenterExpansionLayout.isExpanded)

        // Scrolling to the end of the page brings the collaborators' next page.
        b.contentScroll.scrollTo(0, 100000)
        // Seven means the six rows of page 1 plus one row from page 2. The very large scroll
        // offset reaches the bottom whatever the page height.
        waitUntil { b.internalFairDetailCoRecyclerView.adapter!!.itemCount == 7 }

        b.internalFairDetailSecondPhone.performClick()
        // peekNextStartedActivity leaves the intent in place, and nextStartedActivity then takes
        // it, so the share check below sees only the share intent.
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:021-22662001", dial.action to dial.data.toString())
        b.shareImage.performClick()
        // Sharing starts a chooser, and the text to share sits in the intent held in the chooser's
        // EXTRA_INTENT.
        val share = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text starts with the title, a subtitle line and the website, and ends with
        // the date range, which starts and ends with the two Jalali dates.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("نمایشگاه بین‌المللی کتاب\nنمایشگاه تخصصی\nwww.iranfair.example"))
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("\n1398/02/11 - 1398/02/21"))

        // The search box asks for the matching collaborators after its pause.
        b.collaboratorSearchEditText.setText("کاسپین")
        // The search waits for its pause before asking, so the single matching row is polled for.
        waitUntil { b.internalFairDetailCoRecyclerView.adapter!!.itemCount == 1 }
        // The whole page is measured and laid out again so the new row is bound; this uses the
        // default 5000 px height.
        lay(page.requireView())
        assertEquals(listOf(listOf("کاغذ کاسپین", main.getString(R.string.internal_fair_detail_co_list_item_hall), "سالن ۷",
            main.getString(R.string.internal_fair_detail_co_list_item_booth), "B3")), rows(b.internalFairDetailCoRecyclerView))
        // Cleared, the list starts again at page 1, and scrolling to the end brings page 2 again.
        b.collaboratorSearchEditText.setText("")
        // An empty search reloads page 1, so the count returns to six.
        waitUntil { b.internalFairDetailCoRecyclerView.adapter!!.itemCount == 6 }
        // The page gets back the 900 px height that openFair gave it before the scroll test is
        // repeated.
        lay(page.requireView(), 900)
        // Scrolling to the top first makes the next scrollTo a real change of position.
        // View.scrollTo to the same position calls no scroll listener, so page 2 would not be
        // asked for.
        b.contentScroll.scrollTo(0, 0)
        b.contentScroll.scrollTo(0, 100000)
        waitUntil { b.internalFairDetailCoRecyclerView.adapter!!.itemCount == 7 }
    }

    @Test
    fun hallOpensItsCollaboratorsWithSearchRefreshShareCardAndBack() {
        val main = standIn.startApp()
        val page = openFair(main)
        // Adapter position 1 is the second hall. Its click starts CollaboratorsActivity rather
        // than showing a fragment.
        page.binding.internalFairDetailHallsRecyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val intent = shadowOf(main).nextStartedActivity
        // Both ids travel as string extras: fair 1 and, for this hall, hall 12.
        assertEquals(listOf(CollaboratorsActivity::class.java.name, "1", "12"),
            listOf(intent.component!!.className, intent.getStringExtra("fairId"), intent.getStringExtra("hallId")))
        // Robolectric records the started intent but does not launch it, so the test builds the
        // activity from the captured intent.
        val hall = Robolectric.buildActivity(CollaboratorsActivity::class.java, intent).setup().get()
        val list = hall.findViewById<RecyclerView>(R.id.co_recycler_view)
        waitUntil { list.adapter!!.itemCount == 3 }
        assertEquals(listOf("چاپ شانگهای", "نشر نیلوفر", "کاغذ کاسپین"), rows(list).map { it[0] })

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.internal_fair_detail_co_list_item_share).performClick()
        waitUntil { shadowOf(hall).peekNextStartedActivity() != null }
        val text = shadowOf(hall).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The text is passed as the failure message so a mismatch shows the whole shared text. The
        // lines carry hall and booth labels, and the last one carries the address.
        assertTrue(text, text.startsWith("چاپ شانگهای\nسالن: سالن ۷\nغرفه: B1\n") && text.endsWith("آدرس: شانگهای"))

        // Clicking row 2 adds a CoDetailBottomSheet under the tag "dialog". idle runs that
        // fragment transaction before the lookup.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idle()
        val card = hall.supportFragmentManager.findFragmentByTag("dialog") as CoDetailBottomSheet
        // The card fills its fields from a request, so the name is polled.
        waitUntil { card.binding.coProfileName.text.toString() == "کاغذ کاسپین" }
        card.dismiss()

        // On this screen the search only runs when the confirm button is clicked, unlike the
        // detail page's search box.
        hall.findViewById<TextView>(R.id.search_edit_text).text = "نیلوفر"
        hall.findViewById<View>(R.id.search_confirm_search).performClick()
        waitUntil { list.adapter!!.itemCount == 1 }
        hall.findViewById<TextView>(R.id.search_edit_text).text = "zzz"
        hall.findViewById<View>(R.id.search_confirm_search).performClick()
        // A search with no match shows the no-data toast and leaves the list empty.
        waitUntil { ShadowToast.getTextOfLatestToast() == hall.getString(R.string.no_data_found) }
        assertEquals(0, list.adapter!!.itemCount)
        // A pull reloads with the search as last confirmed.
        hall.findViewById<TextView>(R.id.search_edit_text).text = ""
        // Confirming an empty search restores all three rows. The pull below then reloads with
        // that empty search.
        hall.findViewById<View>(R.id.search_confirm_search).performClick()
        waitUntil { list.adapter!!.itemCount == 3 }
        pull(hall.findViewById(R.id.swipe_refresh_layout))
        waitUntil { list.adapter!!.itemCount == 3 && !hall.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing }

        hall.findViewById<View>(R.id.collaborator_toolbar_back).performClick()
        // The toolbar's back button finishes the activity.
        waitUntil { hall.isFinishing }
    }

    @Test
    fun collaboratorOnTheFairPageOpensItsCard() {
        val main = standIn.startApp()
        val page = openFair(main)
        // Position 0 of the fair page's collaborators list opens the same bottom sheet, this time
        // in MainActivity's fragment manager.
        page.binding.internalFairDetailCoRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        val card = main.supportFragmentManager.findFragmentByTag("dialog") as CoDetailBottomSheet
        assertTrue(card.dialog!!.isShowing)
        // The sheet shows at once but fills its fields only when the profile arrives.
        waitUntil { card.binding.coProfileName.text.isNotEmpty() }
        val b = card.binding
        assertEquals(listOf("نشر پارس", "ایران", "علی رضایی", "021-44000001", "info@pars.example", "www.pars.example", "ناشر کتاب‌های علمی"),
            listOf(b.coProfileName, b.coProfileCountry, b.coProfileManager, b.coProfilePhone, b.coProfileEmail, b.coProfileWebsite,
                b.coProfileAbout).map { it.text.toString() })
    }

    @Test
    fun feedbackIsSentSignedInButNotEmpty_andSignedOutOpensPhoneSignIn() {
        val main = standIn.startApp()
        val page = openFair(main)
        // Signed out, the feedback button opens the phone sign-in screen instead of the dialog.
        page.binding.internalFairDetailFeedbackFab.performClick()
        idle()
        assertTrue(top(main) is PhoneInputFragment)
        // Back pops the phone screen, so the fair page is on top again.
        main.onBackPressed()
        idle()

        // As the verification screen leaves it after sign-in: the session and the main screen told.
        Hawk.put("LOGINED", true)
        Hawk.put("USERNAME", "ali")
        // The event makes the main screen load the user. Waiting for LAST_NAME in Hawk shows that
        // load has finished, so the dialog can fill in the name.
        RxBus.publish(RxEvent.EventMainRefreshUser(true))
        waitUntil { Hawk.get<String>("LAST_NAME") != null }
        page.binding.internalFairDetailFeedbackFab.performClick()
        idle()
        // The dialog is the latest one Robolectric recorded, which is the one the second click
        // opened.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The name field is filled in from the loaded user's first and last names.
        assertEquals("علی احمدی", page.feedbackBinding.fairFeedbackName.text.toString())
        page.feedbackBinding.fairFeedbackSubmitButton.performClick()
        idle()
        // Submitting with an empty message keeps the dialog open.
        assertTrue(dialog.isShowing)
        page.feedbackBinding.fairFeedbackContentEditText.setText("سالن‌ها شلوغ بود")
        page.feedbackBinding.fairFeedbackSubmitButton.performClick()
        // A non-empty message is sent. The success toast comes from the reply, and the dialog then
        // closes.
        waitUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.fair_feedback_sent) }
        assertFalse(dialog.isShowing)
        // The server recorded exactly one feedback entry, carrying the fair id, the message and
        // the signed-in username.
        assertEquals(listOf(listOf("1", "سالن‌ها شلوغ بود", "ali")),
            standIn.server.feedback().map { listOf(it["fid"], it["message"], it["uname"]) })
    }

    /**
     * Runs every task due on the main looper, so a click's fragment transactions and posted work
     * finish before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Gives the fragment in the main container, or null when nothing is shown there.
     */
    private fun top(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.fragment_container)

    private fun openTab(main: MainActivity): InternalFairFragment {
        main.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        idle()
        // first throws if no InternalFairFragment was added, which makes the test fail here rather
        // than later.
        return main.supportFragmentManager.fragments.first { it is InternalFairFragment } as InternalFairFragment
    }

    /** Opens the first fair of the tab (fair 1) and waits for its three lists. */
    private fun openFair(main: MainActivity): InternalFairDetailFragment {
        val list = openTab(main).binding.internalFairRecyclerView
        waitUntil { list.adapter!!.itemCount > 0 }
        // findViewHolderForAdapterPosition only returns bound rows, and rows are bound only after
        // layout.
        lay(list)
        (list.findViewHolderForAdapterPosition(0) as InternalFairAdapter.InternalFairViewHolder).binding.cardView.performClick()
        idle()
        val page = top(main) as InternalFairDetailFragment
        val b = page.binding
        // All three lists are awaited because their requests finish independently.
        waitUntil {
            listOf(b.internalFairDetailHallsRecyclerView, b.internalFairDetailCoRecyclerView, b.internalFairDetailSponsorsRecyclerView)
                .all { it.adapter!!.itemCount > 0 }
        }
        // The page gets a bounded 900 px height instead of the 5000 px default for the scroll
        // steps of the detail test.
        lay(page.requireView(), 900)
        return page
    }

    /** Chooses an entry from the spinner's drop-down, which leaves out the selected one. */
    private fun pick(spinner: MaterialSpinner, label: String) {
        // For example, with items 1398, 1397 and the being-held label, and 1398 selected (index
        // 0), the label's index 2 is drop-down row 1. Entries before the selected one keep their
        // index.
        val i = spinner.getItems<Any>().indexOf(label)
        val shown = if (i > spinner.selectedIndex) i - 1 else i
        // performItemClick with a null view fires the list's item-click listener the way a tap on
        // that row would.
        spinner.listView.performItemClick(null, shown, shown.toLong())
        idle()
    }

    /** What a pull gesture ends in: the indicator on, then the layout's refresh listener. */
    private fun pull(layout: SwipeRefreshLayout) {
        // Setting isRefreshing from code turns the indicator on but does not call the refresh
        // listener, which is why the listener is called by hand.
        layout.isRefreshing = true
        // The listener is kept in SwipeRefreshLayout's private field, read through reflection. If
        // the field were renamed, this throws NoSuchFieldException.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /**
     * Robolectric views have no size until measured and laid out, so RecyclerViews bind no rows.
     * The 1080 px width is fixed, and the height defaults tall enough for every row of these
     * lists.
     */
    private fun lay(view: View, height: Int = 5000) {
        view.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, height)
    }

    private fun rows(list: RecyclerView): List<List<String>> {
        lay(list)
        // !! fails the test if a position was not bound, for example when the laid-out height is
        // too short.
        return (0 until list.adapter!!.itemCount).map { texts(list.findViewHolderForAdapterPosition(it)!!.itemView) }
    }

    /**
     * Depth-first, so texts come in child order. TextView subclasses such as buttons and edit
     * texts count as TextViews, and other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }
}
