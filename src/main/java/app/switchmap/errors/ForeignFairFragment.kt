/*
 * Shows a paged list of foreign fairs, filtered by a year picked in a spinner that also holds one
 * extra entry for fairs being held now. setupViews subscribes to four view-model streams, and
 * onViewCreated sets up the adapter, endless scrolling and swipe refresh. The first time the
 * fragment becomes visible, loadFairs asks for both the year list and page 1. selectedYear,
 * selectedStatus and canLoadMore are shared by the spinner handler, loadFairs, the scroll listener
 * and onFairsLoaded. The adapter calls shareFair back to send one fair as plain text.
 */
package app.switchmap.errors

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseFragment
import app.status.FairsYearsStatus
import app.status.ForeignFairStatus
import app.databinding2.ForeignFairBaseBinding
import app.ui.adapter.ForeignFairAdapter
import app.news.callbacks.ForeignFairView
import app.date.PersianDates
import com.soltenor.app.utils.network.NetworkUtils
import app.scroll.EndlessScrollListener
import com.google.firebase.perf.FirebasePerformance
import com.soltenor.app.R
import com.soltenor.app.network.model.FairsYearsResponse
import com.soltenor.app.network.model.ForeignFairResponse
import com.soltenor.app.ui.fair.foreign.ForeignFairViewModel
import com.jaredrummler.materialspinner.MaterialSpinner
import com.orhanobut.hawk.Hawk
import java.util.ArrayList

class ForeignFairFragment : BaseFragment<ForeignFairBaseBinding, ForeignFairViewModel>(),ForeignFairView, MaterialSpinner.OnItemSelectedListener<Any> {


    /**
     * Filter sent with every page request: status "0" filters by selectedYear, and status "1" with
     * an empty year is the being-held entry.
     */
    private var selectedYear: String = "1398"
    private var selectedStatus: String = "0"

    private lateinit var foreignFairRecyclerAdapter: ForeignFairAdapter

    /**
     * Makes sure the load in setUserVisibleHint runs only once per fragment instance.
     */
    private var isDataRequested: Boolean = false

    /**
     * Lets the scroll listener fetch more pages; loadFairs clears it and only onFairsLoaded sets
     * it again.
     */
    private var canLoadMore = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_foreign_fair
    }

    override fun getViewModelClass(): Class<ForeignFairViewModel> {
        return ForeignFairViewModel::class.java
    }

    /**
     * Each stream is observed with the fragment as lifecycle owner: pages go to the adapter, year
     * lists to the spinner, and statuses to toasts.
     */
    override fun setupViews() {
        binding.viewModel = viewModel

        viewModel.getForeignFairs().observe(this, Observer {
            onFairsLoaded(it);
        })

        viewModel.getForeignFairStatus().observe(this, Observer {
            showFairsStatus(it)
        })

        viewModel.getFairsYears().observe(this, Observer {
            populateYears(it)
        })

        viewModel.getYearsStatus().observe(this, Observer {
            showYearsStatus(it)
        })
    }

    /**
     * Full reset, used on first visibility and on swipe refresh: it empties the list, reloads the
     * years and requests page 1 with the current filter.
     */
    private fun loadFairs() {
        if (NetworkUtils.isNetworkAvailable(baseContext)) {
            canLoadMore = false
            foreignFairRecyclerAdapter.foreignFairs.clear()
            foreignFairRecyclerAdapter.notifyDataSetChanged()
            // If the being-held entry was active, the year is empty. Restoring the default here
            // turns ("", "1") into ("1398", "0"), so a refresh never asks for an empty year with
            // status "0".
            if (selectedStatus == "1") {
                selectedYear = "1398"
            }
            selectedStatus = "0"
            viewModel.loadFairsYears()
            viewModel.loadForeignFairs(Hawk.get<String>("LANGUAGE"), 1, selectedYear, "", selectedStatus)
        } else {
            // No request is made here, so no status will arrive to stop the refresh spinner; it
            // has to be stopped here.
            binding.swipeRefreshLayout.isRefreshing = false
            showToast(baseContext.getString(R.string.no_internet_connection))
        }
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        val trace = FirebasePerformance.startTrace("ForeignFairFragment_OnViewCreated")
        foreignFairRecyclerAdapter = ForeignFairAdapter()
        binding.foreignFairYearSpinner.setOnItemSelectedListener(this)
        foreignFairRecyclerAdapter.listener = this
        binding.foreignFairRecyclerView.adapter = foreignFairRecyclerAdapter

        val recyclerLayoutManager = binding.foreignFairRecyclerView.layoutManager
        if (recyclerLayoutManager == null) {
            // the trace is stopped before leaving with the failed cast
            trace.stop()
            throw TypeCastException("null cannot be cast to non-null type androidx.recyclerview.widget.LinearLayoutManager")
        }
        val layoutManager = recyclerLayoutManager as LinearLayoutManager
        // The view model gets page + 1, because page 1 has already been requested by loadFairs or
        // onItemSelected.
        binding.foreignFairRecyclerView.addOnScrollListener(object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {

                // Skips loading from a reset in loadFairs until the next page arrives.
                if (canLoadMore) {
                    if (NetworkUtils.isNetworkAvailable(baseContext)) {
                        viewModel.loadForeignFairs(Hawk.get<String>("LANGUAGE"), page + 1, selectedYear, "", selectedStatus)
                    } else {
                        showToast(baseContext.getString(R.string.no_internet_connection))
                    }
                }
            }
        })

        canLoadMore = false
        binding.swipeRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE)
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The swipe gesture turns on isRefreshing, so this check lets only user swipes start a
            // reload.
            if (binding.swipeRefreshLayout.isRefreshing) {
                loadFairs()
            }
        }
        trace.stop()
    }

    /**
     * Load-on-first-visibility hook: data is requested only when the fragment is first shown, not
     * when it is created.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (!isDataRequested) {
                loadFairs()
                isDataRequested = true
            }
        }
    }

    /**
     * The item is read as the label text. The being-held label maps to ("", "1"); any other label
     * maps to (label, "0"). The list is then emptied and page 1 requested, but canLoadMore is not
     * reset here.
     */
    override fun onItemSelected(view: MaterialSpinner?, position: Int, id: Long, item: Any?) {
        val year = item as String?
        if (NetworkUtils.isNetworkAvailable(baseContext)) {
            if (year != baseContext.getString(R.string.being_held)) {
                // A null item throws here.
                selectedYear = year!!
                selectedStatus = "0"
            } else {
                selectedYear = ""
                selectedStatus = "1"
            }
            foreignFairRecyclerAdapter.foreignFairs.clear()
            foreignFairRecyclerAdapter.notifyDataSetChanged()
            viewModel.loadForeignFairs(Hawk.get<String>("LANGUAGE"), 1, selectedYear, "", selectedStatus)
        } else {
            showToast(baseContext.getString(R.string.no_internet_connection))
        }
    }

    private fun showYearsStatus(status: FairsYearsStatus) {
        // Only ERROR gives feedback; every other years status is ignored.
        when (status) {
            FairsYearsStatus.ERROR -> showToast(baseContext.getString(R.string.failed_to_load_data_from_server))
        }
    }

    private fun showFairsStatus(status: ForeignFairStatus) {
        // Any fairs status ends the refresh indicator, success or not.
        binding.swipeRefreshLayout.isRefreshing = false
        when (status) {
            ForeignFairStatus.ERROR -> showToast(baseContext.getString(R.string.failed_to_load_data_from_server))
            ForeignFairStatus.NOT_FOUND -> showToast(baseContext.getString(R.string.no_being_held_fairs))
        }
    }

    /**
     * Spinner items are the response years in order, with a null year shown as an empty string,
     * plus the being-held label added last. The code then selects the first item equal to "1398",
     * if there is one.
     */
    private fun populateYears(list: List<FairsYearsResponse>?) {
        val years = ArrayList<String>()
        // A null list throws here.
        for (year in list!!) {
            years.add(year.year.orEmpty())
        }
        years.add(baseContext.getString(R.string.being_held))
        binding.foreignFairYearSpinner.setItems(years)
        for (i in 0 until binding.foreignFairYearSpinner.getItems<Any>().size){
            val itemText = binding.foreignFairYearSpinner.getItems<Any>()[i] as String
            if (itemText == "1398") {
                binding.foreignFairYearSpinner.setSelectedIndex(i)
                break
            }
        }
        binding.foreignFairYearSpinner.setOnItemSelectedListener(this)
    }

    private fun onFairsLoaded(list: List<ForeignFairResponse>) {
        binding.swipeRefreshLayout.isRefreshing = false
        // Arriving data is added to the adapter, and the flag lets the next scroll fetch the page
        // after it.
        canLoadMore = true
        foreignFairRecyclerAdapter.addFairs(list)
    }

    override fun shareFair(foreignFair: ForeignFairResponse) {
        val date = foreignFair.startat + " - " + foreignFair.endat
        // The raw "start - end" text is used unless the stored LANGUAGE is "fa"; when nothing is
        // stored, "fa" is assumed. In that case both ends go through PersianDates.toPersianDate,
        // with a null date turned into an empty string first.
        val finalDate = if (Hawk.get("LANGUAGE", "fa") == "fa") PersianDates.toPersianDate(foreignFair.startat.orEmpty()) + " - " + PersianDates.toPersianDate(foreignFair.endat.orEmpty()) else date

        // Four lines: title, then exeadmin : aphone, then manager : mphone, then the date range.
        // Null fields show as "null" through string concatenation.
        val body = foreignFair.title + "\n" +
                foreignFair.exeadmin + " : " + foreignFair.aphone + "\n" +
                foreignFair.manager + " : " + foreignFair.mphone + "\n" +
                finalDate

        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        share.putExtra(Intent.EXTRA_SUBJECT, "Foreign Fair")
        share.putExtra(Intent.EXTRA_TEXT, body)

        // The chooser is started from the root view's context, so the user picks the receiving
        // app.
        binding.root.context.startActivity(Intent.createChooser(share, "Share"), null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
