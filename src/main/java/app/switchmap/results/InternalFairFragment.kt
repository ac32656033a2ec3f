/*
 * Shows a paged list of internal fairs filtered either by a year or by the "being held" status,
 * and lets each item be shared as text or opened in a detail screen. The view model's LiveData
 * drive the screen: fair pages are appended to the adapter, year lists fill the spinner, and
 * status values become toasts. The first load runs the first time the fragment becomes visible to
 * the user, and later reloads come from pull-to-refresh. Spinner choices and scrolling request
 * further pages using the shared year and statusFilter fields, and the loaded flag holds back
 * paging until a page has arrived.
 */
package app.switchmap.results

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseFragment
import app.databinding2.InternalFairBinding
import app.status.FairsYearsStatus
import app.status.LookupOutcome
import app.ui.adapter.InternalFairAdapter
import app.fair.internaldetail.InternalFairDetailFragment
import app.news.callbacks.InternalFairClickListener
import app.date.PersianDates
import app.scroll.EndlessScrollListener
import com.soltenor.app.utils.network.NetworkUtils
import com.google.firebase.perf.metrics.AddTrace
import com.soltenor.app.R
import com.soltenor.app.network.model.FairsYearsResponse
import com.soltenor.app.network.model.InternalFairResponse
import com.soltenor.app.ui.fair.internal.InternalFairViewModel
import com.jaredrummler.materialspinner.MaterialSpinner
import com.orhanobut.hawk.Hawk

class InternalFairFragment : BaseFragment<InternalFairBinding, InternalFairViewModel>(), MaterialSpinner.OnItemSelectedListener<Any>, InternalFairClickListener {

    private val adapter = InternalFairAdapter()
    // Paging is allowed only after the current first page has arrived
    private var loaded = false
    /**
     * Ensures the automatic first load happens only the first time the fragment becomes visible,
     * not on every later visibility change.
     */
    private var visibleHintHandled = false
    /**
     * Current filters sent with every fair request: a year with status "0", or an empty year with
     * status "1" for fairs being held.
     */
    private var year = "1398"
    private var statusFilter = "0"

    override fun getLayoutId(): Int = R.layout.fragment_internal_fair
    override fun getViewModelClass(): Class<InternalFairViewModel> = InternalFairViewModel::class.java

    override fun setupViews() {
        binding.fairViewModel = viewModel
        // Every emitted page is appended, not replaced, so callers clear the adapter before
        // requesting page 1; an arrival also ends the refresh indicator and re-enables paging.
        viewModel.fairs.observe(this, Observer { list ->
            binding.swipeRefreshLayout.isRefreshing = false
            loaded = true
            adapter.addInternalFairs(list)
        })
        viewModel.fairStatus.observe(this, Observer { status ->
            showListError(status)
        })
        viewModel.years.observe(this, Observer { list ->
            setYears(list)
        })
        viewModel.yearsStatus.observe(this, Observer { status ->
            showLoadError(status)
        })
    }

    /**
     * Restarts the list from page 1. For example, after the "being held" choice left year "" and
     * statusFilter "1", a refresh sets year back to "1398" and statusFilter to "0" before both
     * requests. With no network it only stops the refresh indicator and shows a toast.
     */
    private fun loadFairs() {
        if (NetworkUtils.isNetworkAvailable(baseContext)) {
            // Blocks onLoadMore until the first page of this reload arrives.
            loaded = false
            adapter.internalFairs.clear()
            adapter.notifyDataSetChanged()
            // Order matters: statusFilter must be checked here, before it is reset on the next
            // line.
            if (statusFilter == "1") year = "1398"
            statusFilter = "0"
            // Reloading the years rebuilds the spinner, and setYears preselects "1398" there,
            // which matches the year requested below.
            viewModel.loadFairsYears()
            viewModel.loadFairs(Hawk.get("LANGUAGE"), 1, year, "", statusFilter)
        } else {
            binding.swipeRefreshLayout.isRefreshing = false
            showToast(baseContext.getString(R.string.no_internet_connection))
        }
    }

    @AddTrace(name = "InternalFairFragment_OnViewCreated")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter.listener = this
        binding.internalFairRecyclerView.adapter = adapter
        // The cast requires the RecyclerView's layout manager to be a LinearLayoutManager. Later
        // pages use the current filters, and scrolls that happen while loaded is false request
        // nothing.
        binding.internalFairRecyclerView.addOnScrollListener(object : EndlessScrollListener(binding.internalFairRecyclerView.layoutManager as LinearLayoutManager) {
            override fun onLoadMore(currentPage: Int, totalItemsCount: Int, view: RecyclerView) {
                if (loaded) viewModel.loadFairs(Hawk.get("LANGUAGE"), currentPage + 1, year, "", statusFilter)
            }
        })
        loaded = false
        binding.swipeRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE)
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Reloads only while the indicator is still showing.
            if (binding.swipeRefreshLayout.isRefreshing) loadFairs()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && !visibleHintHandled) {
            loadFairs()
            visibleHintHandled = true
        }
    }

    override fun shareFair(internalFairResponse: InternalFairResponse) {
        var desc: String? = ""
        // A description of "0" counts as absent and leaves an empty line in the shared text.
        if (internalFairResponse.description != "0") desc = internalFairResponse.description
        var time = internalFairResponse.startat + " - " + internalFairResponse.endat
        // Falls back to "fa" when no language is stored, so Persian dates are used by default.
        val lan: String = Hawk.get("LANGUAGE", "fa")
        // Persian users get the start and end dates through PersianDates; other languages share
        // them as received.
        if (lan == "fa") {
            time = "${PersianDates.toPersianDate(internalFairResponse.startat.orEmpty())} - ${PersianDates.toPersianDate(internalFairResponse.endat.orEmpty())}"
        }
        // The shared text has one item per line: title, description, website, presenter, both
        // phones, a blank line, the address and the date range.
        val txt = "${internalFairResponse.title}\n$desc\n${internalFairResponse.website}\n${baseContext.getString(R.string.presenter)}${internalFairResponse.mojri}\n${internalFairResponse.phone1}  -  ${internalFairResponse.phone2}\n\n${internalFairResponse.addressline}\n$time"
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, "Internal Fair")
        intent.putExtra(Intent.EXTRA_TEXT, txt)
        this.binding.root.context.startActivity(Intent.createChooser(intent, "Share"), null)
    }

    /**
     * The "being held" entry is matched by its localized label and switches to the status filter
     * with an empty year; any other entry is taken as a year. The list is cleared first because
     * new pages are appended.
     */
    override fun onItemSelected(view: MaterialSpinner?, position: Int, id: Long, item: Any?) {
        val selected = item as String?
        if (selected != baseContext.getString(R.string.being_held)) {
            year = selected!!
            statusFilter = "0"
        } else {
            year = ""
            statusFilter = "1"
        }
        adapter.internalFairs.clear()
        adapter.notifyDataSetChanged()
        viewModel.loadFairs(Hawk.get("LANGUAGE"), 1, year, "", statusFilter)
    }

    private fun setYears(years: List<FairsYearsResponse>?) {
        val list = ArrayList<String>()
        for (item in years!!) {
            list.add(item.year.orEmpty())
        }
        // The "being held" entry always comes last, after the years in the order they were
        // received.
        list.add(baseContext.getString(R.string.being_held))
        binding.internalFairYearSpinner.setItems(list)
        // Preselects the first entry equal to "1398"; if there is none, the spinner keeps its
        // default selection.
        var i = 0
        while (i < binding.internalFairYearSpinner.getItems<Any>().size) {
            if (binding.internalFairYearSpinner.getItems<Any>()[i] as String == "1398") {
                binding.internalFairYearSpinner.selectedIndex = i
                break
            }
            i++
        }
        // The listener is attached after the initial selection, so that selection is made before
        // this fragment receives any callbacks.
        binding.internalFairYearSpinner.setOnItemSelectedListener(this)
    }

    /**
     * Only ERROR is reported; other year statuses are ignored.
     */
    private fun showLoadError(status: FairsYearsStatus) {
        when (status) {
            FairsYearsStatus.ERROR ->
                showToast(baseContext.getString(R.string.failed_to_load_data_from_server))
            else -> {}
        }
    }

    /**
     * Every status ends the refresh indicator. NOT_FOUND and ERROR get different messages, and
     * other statuses show nothing.
     */
    private fun showListError(status: LookupOutcome) {
        binding.swipeRefreshLayout.isRefreshing = false
        when (status) {
            LookupOutcome.NOT_FOUND ->
                showToast(baseContext.getString(R.string.no_being_held_fairs))
            LookupOutcome.ERROR ->
                showToast(baseContext.getString(R.string.failed_to_load_data_from_server))
            else -> {}
        }
    }

    override fun openDetail(response: InternalFairResponse) {
        // The fair travels under the "fair" key, so bundleOf needs InternalFairResponse to be a
        // type a Bundle can hold.
        val arg = bundleOf("fair" to response)
        showMainFragment(InternalFairDetailFragment.newInstance(arg))
    }
}
