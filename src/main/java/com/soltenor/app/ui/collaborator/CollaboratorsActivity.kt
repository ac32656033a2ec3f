/*
 * Shows a paged, searchable list of collaborators for one fair and hall, and shares a chosen
 * collaborator's profile as plain text. The first load starts from intent extras. The view model's
 * result LiveData then appends each page to the adapter, while its status LiveData stops the
 * refresh spinner and reports empty or failed loads. A canLoadMore flag gates page requests made
 * by scrolling. Selecting a collaborator stores its hall and booth names before the detail
 * request, and shareProfile reads them back when the profile arrives.
 */
package com.soltenor.app.ui.collaborator

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseActivity
import app.status.CollaboratorLoadState
import app.databinding2.CollaboratorBinding
import com.soltenor.app.utils.thread.IRxSchedulers
import app.ui.adapter.CollaboratorAdapter
import app.ui.fair.codetail.CoDetailBottomSheet
import app.news.callbacks.CollaboratorSelectListener
import app.scroll.EndlessScrollListener
import com.soltenor.app.utils.thread.IRxSchedulers as RxSchedulers
import com.soltenor.app.R
import com.soltenor.app.network.model.CoListResponse
import com.soltenor.app.network.model.CoProfileResponse
import com.soltenor.app.utils.LocaleHelper
import com.soltenor.app.utils.view.textString
import com.orhanobut.hawk.Hawk
import org.kodein.di.TypeReference
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.disposables.Disposable

class CollaboratorsActivity : BaseActivity<CollaboratorBinding, CollaboratorViewModel>(),
    CollaboratorSelectListener,
    KodeinAware {

    private val schedulers: IRxSchedulers by instance()

    override fun attachBaseContext(base: Context) {
        // The locale is wrapped before calling super so resources resolve in the saved language,
        // falling back to "fa" when none is stored.
        super.attachBaseContext(LocaleHelper.onAttach(base, Hawk.get("LANGUAGE", "fa")))
    }

    override fun getLayoutId() = R.layout.activity_collaborators

    override fun getViewModelClass() = CollaboratorViewModel::class.java

    /**
     * Set true only in addCollaborators, and set false by every status update, by a swipe refresh
     * and at startup, so scrolling asks for more only after a page has been appended.
     */
    private var canLoadMore = false

    private lateinit var fairId: String

    private lateinit var hallId: String

    private lateinit var collaboratorsAdapter: CollaboratorAdapter

    /**
     * Holds the query from the last search button press; refresh and paging reuse it so later
     * pages keep the same filter, and it stays empty until a search runs.
     */
    private var searchQuery = ""

    /**
     * Must be set by selectCollaborator before shareProfile reads it, since reading an unset
     * lateinit property throws.
     */
    private lateinit var collaboratorHallName: String

    private lateinit var collaboratorBoothName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.collaboratorViewModel = viewModel

        // Each emission is appended rather than replacing the list, so pages accumulate; search
        // and refresh clear the list themselves before reloading.
        viewModel.contributorsResult.observe(this, Observer { collaborators -> addCollaborators(collaborators) })

        // Any status update disables paging and stops the spinner; only NOT_FOUND and ERROR show a
        // message, and other states pass silently.
        viewModel.contributorsStatus.observe(this, Observer { status ->
            canLoadMore = false
            binding.swipeRefreshLayout.isRefreshing = false
            when (status) {
                CollaboratorLoadState.NOT_FOUND -> showMessage(baseContext.getString(R.string.no_data_found))
                CollaboratorLoadState.ERROR -> showMessage(baseContext.getString(R.string.failed_to_load_data_from_server))
            }
        })

        viewModel.profileResult.observe(this, Observer { coProfile -> shareProfile(coProfile) })

        collaboratorsAdapter = CollaboratorAdapter(baseContext)
        // Stable ids let RecyclerView match item views across the whole-list notifyDataSetChanged
        // calls used below.
        collaboratorsAdapter.setHasStableIds(true)
        collaboratorsAdapter.listener = this

        binding.coRecyclerView.adapter = collaboratorsAdapter

        // The cast requires coRecyclerView's layout manager to be a LinearLayoutManager, otherwise
        // it throws ClassCastException.
        binding.coRecyclerView.addOnScrollListener(object :
            EndlessScrollListener(binding.coRecyclerView.layoutManager as LinearLayoutManager) {
            // Requests the page after the one just reached, keeping the current search query
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                if (canLoadMore)
                    viewModel.loadContributors(Hawk.get("LANGUAGE"), fairId, page + 1, searchQuery, hallId, "", "")
            }
        })

        canLoadMore = false
        // Both extras must be present, because a null assigned to these non-null properties fails;
        // the first request is page 1 with an empty query.
        intent?.let {
            fairId = it.getStringExtra("fairId")
            hallId = it.getStringExtra("hallId")
            viewModel.loadContributors(Hawk.get("LANGUAGE"), fairId, 1, "", hallId, "", "")
        }

        binding.actionButton.setOnClickListener {
            // Captures the typed query, empties the shown list and reloads from page 1 with that
            // query.
            searchQuery = binding.searchEditText.textString()

            collaboratorsAdapter.coResponses.clear()
            collaboratorsAdapter.notifyDataSetChanged()

            viewModel.loadContributors(Hawk.get("LANGUAGE"), fairId, 1, searchQuery, hallId, "", "")
        }

        binding.swipeRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE)

        binding.swipeRefreshLayout.setOnRefreshListener {
            // Acts only while the spinner is showing, then resets paging and the list and reloads
            // page 1 with the current query.
            if (binding.swipeRefreshLayout.isRefreshing) {
                canLoadMore = false

                collaboratorsAdapter.coResponses.clear()
                collaboratorsAdapter.notifyDataSetChanged()

                viewModel.loadContributors(Hawk.get("LANGUAGE"), fairId, 1, searchQuery, hallId, "", "")
            }
        }

        // The subscription ends on the main scheduler, where finish() runs, and is registered
        // through addDisposable.
        addDisposable(binding.collaboratorToolbarBack.clicks().observeOn(schedulers.ioScheduler).observeOn(schedulers.mainScheduler).subscribe {
            finish()
        })
    }

    private fun addCollaborators(coResponses: List<CoListResponse>?) {
        binding.swipeRefreshLayout.isRefreshing = false
        canLoadMore = true
        // The observer passes values straight through, so a null list emitted by the view model
        // throws here.
        collaboratorsAdapter.coResponses.addAll(coResponses!!)
        collaboratorsAdapter.notifyDataSetChanged()
    }

    override fun showCollaboratorDetail(coId: String) {
        val detailBottomSheet = CoDetailBottomSheet()
        detailBottomSheet.coId = coId
        detailBottomSheet.baseContext = baseContext
        // Opens a bottom sheet for the tapped id under the tag "dialog".
        detailBottomSheet.show(supportFragmentManager, "dialog")
    }

    /**
     * Hall and booth are kept for shareProfile, which runs when the requested detail arrives
     * through profileResult.
     */
    override fun selectCollaborator(collaboratorId: String, hallName: String, boothName: String) {
        collaboratorHallName = hallName
        collaboratorBoothName = boothName
        viewModel.loadCollaboratorDetail(Hawk.get("LANGUAGE"), collaboratorId)
    }

    fun shareProfile(coProfile: CoProfileResponse) {
        // Builds label-value lines: each label string resource is followed directly by its value,
        // lines are joined with "\n", and there is no trailing newline; for example, the name
        // comes first, then the hall label plus the hall name.
        val text = StringBuilder()
            .append(coProfile.name)
            .append("\n")
            .append(baseContext.getString(R.string.internal_fair_detail_co_list_item_hall))
            .append(collaboratorHallName)
            .append("\n")
            .append(baseContext.getString(R.string.internal_fair_detail_co_list_item_booth))
            .append(collaboratorBoothName)
            .append("\n")
            .append(baseContext.getString(R.string.co_profile_about_static))
            .append(coProfile.about)
            .append("\n")
            .append(baseContext.getString(R.string.co_profile_manager))
            .append(coProfile.manager)
            .append("\n")
            .append(baseContext.getString(R.string.co_profile_email))
            .append(coProfile.email)
            .append("\n")
            .append(baseContext.getString(R.string.co_profile_phone))
            .append(coProfile.phone)
            .append("\n")
            .append(baseContext.getString(R.string.co_profile_website))
            .append(coProfile.website)
            .append("\n")
            .append(baseContext.getString(R.string.co_profile_country))
            .append(coProfile.country)
            .append("\n")
            .append(baseContext.getString(R.string.co_profile_address))
            .append(coProfile.address)
            .toString()
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"

        shareIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            "Collaborator"
        )

        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            text
        )

        // Wrapping the intent in a chooser asks the user to pick the target app each time.
        startActivity(Intent.createChooser(shareIntent, "Share"), null)
    }
}
