/*
 * Runs a search screen where the user picks one of four sections (news, internal fairs, foreign
 * fairs, collaborators), types a query and pages through results in a single RecyclerView. The
 * spinners and the confirm button empty every adapter and call loadPage. loadPage attaches the
 * adapter for the current category and asks SearchViewModel for that page. The LiveData observers
 * registered in setupViews append each page and set canLoadMore so endless scrolling can fetch the
 * next one. Adapter callbacks open detail screens or build plain-text share intents, and dates are
 * converted with PersianDates when the stored language is "fa".
 */
package app.ui.search

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.SearchFragmentBinding
import app.ui.adapter.SearchCollaboratorAdapter
import app.ui.adapter.ForeignFairAdapter
import app.ui.adapter.InternalFairAdapter
import app.ui.adapter.NewsAdapter
import app.ui.base.BaseFragment
import app.ui.fair.codetail.CoDetailBottomSheet
import app.fair.internaldetail.InternalFairDetailFragment
import app.news.callbacks.CollaboratorSelectListener
import app.news.callbacks.ForeignFairView
import app.news.callbacks.InternalFairClickListener
import app.news.callbacks.NewsClickListener
import app.ui.newsdetail.NewsDetailFragment
import app.date.PersianDates
import com.soltenor.app.utils.network.NetworkUtils.isNetworkAvailable as isOnline
import app.scroll.EndlessScrollListener
import com.soltenor.app.utils.thread.IRxSchedulers
import com.crashlytics.android.answers.Answers
import com.crashlytics.android.answers.CustomEvent
import com.crashlytics.android.answers.SearchEvent
import com.soltenor.app.R
import com.soltenor.app.network.model.CoProfileResponse
import com.soltenor.app.network.model.ForeignFairResponse
import com.soltenor.app.network.model.InternalFairResponse
import com.soltenor.app.network.model.NewsDetailResponse
import com.soltenor.app.ui.main.MainActivity
import com.soltenor.app.ui.search.SearchViewModel
import com.soltenor.app.utils.view.hideKeyboard
import com.soltenor.app.utils.view.textString
import com.jakewharton.rxbinding3.view.clicks
import com.jaredrummler.materialspinner.MaterialSpinner
import com.orhanobut.hawk.Hawk
import io.reactivex.functions.Consumer
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import io.reactivex.disposables.Disposable

/**
 * The fragment implements the spinner and adapter listener interfaces itself, so the spinners and
 * all four adapters call back straight into these methods.
 */
class SearchFragment : BaseFragment<SearchFragmentBinding, SearchViewModel>(),
    MaterialSpinner.OnItemSelectedListener<Any>,
    NewsClickListener, InternalFairClickListener, ForeignFairView, CollaboratorSelectListener, KodeinAware {

    /**
     * Injected through Kodein; its main scheduler makes button taps handled by SearchClickHandler
     * run on the main thread.
     */
    private val schedulers: IRxSchedulers by instance()


    private lateinit var newsRecyclerAdapter: NewsAdapter

    private var foreignFairAdapter = ForeignFairAdapter()

    private lateinit var searchCollaboratorsAdapter: SearchCollaboratorAdapter

    private var internalFairAdapter = InternalFairAdapter()

    /**
     * Holds one of the four English keys that loadPage switches on; a value outside those four
     * makes loadPage send no request even when online.
     */
    private var category: String = "News"
    /**
     * Updated only when the confirm button is tapped, not while typing, and reused for every later
     * page and spinner-triggered reload.
     */
    private var query: String = ""
    /**
     * Hall and booth are written by selectCollaborator and read by shareCollaborator when the
     * profile arrives, so a profile emission before any selection would hit an uninitialized
     * lateinit.
     */
    private lateinit var collaboratorHallName: String
    private lateinit var collaboratorBoothName: String
    /**
     * Gates endless scrolling; each results observer sets it to true once a page has been
     * appended.
     */
    private var canLoadMore: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_search
    }

    override fun getViewModelClass(): Class<SearchViewModel> {
        return SearchViewModel::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.searchEditText.hint = baseContext.getString(R.string.search_hint_text)
        binding.searchSectionStatic.text = baseContext.getString(R.string.search_in)
        // Item order matters: index 0 to 3 must line up with the "section" argument mapping below
        // and with the titles setCategory recognises.
        binding.searchSectionSpinner.setItems(
            baseContext.getString(R.string.search_news_title),
            baseContext.getString(R.string.search_internal_title),
            baseContext.getString(R.string.search_foreign_title),
            baseContext.getString(R.string.search_co_title)
        )
        binding.searchYearSpinner.setItems("1396", "1397", "1398", "1399", "1400")
        // Index 2 makes "1398" the default year passed to the fair requests.
        binding.searchYearSpinner.selectedIndex = 2

        // The "section" argument both selects the spinner item and sets the category. For example,
        // section 2 selects the third title and sets "Foreign Fair", which also shows the year
        // controls; a value outside 0 to 3 keeps the default "News".
        arguments?.let {
            binding.searchSectionSpinner.selectedIndex = it.getInt("section", 0)
            when (it.getInt("section", 0)) {
                0 -> setCategory("News")
                1 -> setCategory("Internal Fair")
                2 -> setCategory("Foreign Fair")
                3 -> setCategory("Collaborators")
            }
        }

        // Both spinners share onItemSelected, which tells them apart by view id.
        binding.searchSectionSpinner.setOnItemSelectedListener(this@SearchFragment)
        binding.searchYearSpinner.setOnItemSelectedListener(this@SearchFragment)

        // Each tap emits Unit; handler type 0 runs a fresh search from page 1, type 1 leaves the
        // screen.
        binding.searchConfirmSearch.clicks()
            .observeOn(schedulers.mainScheduler)
            .subscribe(SearchClickHandler(0, this))
            .addDisposable()

        binding.searchToolbarBack.clicks()
            .observeOn(schedulers.mainScheduler)
            .subscribe(SearchClickHandler(1, this))
            .addDisposable()

        // Kept false so scroll events before the first results arrive request no further pages.
        canLoadMore = false
        binding.searchRecyclerView.addOnScrollListener(
            object : EndlessScrollListener(binding.searchRecyclerView.layoutManager as LinearLayoutManager) {
                override fun onLoadMore(pageSearched: Int, totalItemsCount: Int, view: RecyclerView) {
                    // The page requested and logged is one past pageSearched; with pageSearched 1,
                    // page 2 is loaded.
                    if (canLoadMore) {
                        Answers.getInstance().logSearch(
                            SearchEvent().putQuery(query)
                                .putCustomAttribute("Category", category)
                                .putCustomAttribute("Page", pageSearched + 1)
                        )
                        loadPage(pageSearched + 1)
                    }
                }
            })
    }

    /**
     * Requires that setupViews has created the lateinit adapters. Offline, only a toast is shown
     * and canLoadMore is left as it was. The adapter is reassigned on every call so the list
     * always shows the current category's adapter.
     */
    fun loadPage(page: Int) {
        if (isOnline(baseContext)) {
            when (category) {
                "News" -> run {
                    binding.searchRecyclerView.adapter = newsRecyclerAdapter
                    viewModel.loadNews(Hawk.get("LANGUAGE"), page, query)
                }
                "Internal Fair" -> run {
                    binding.searchRecyclerView.adapter = internalFairAdapter
                    // The year is the year spinner's current item text, for example index 2 gives
                    // "1398"; the news and collaborator requests take no year.
                    viewModel.loadInternalFairs(Hawk.get("LANGUAGE"), page, binding.searchYearSpinner.getItems<String>()[binding.searchYearSpinner.selectedIndex], query, "0")
                }
                "Foreign Fair" -> run {
                    binding.searchRecyclerView.adapter = foreignFairAdapter
                    viewModel.loadForeignFairs(Hawk.get("LANGUAGE"), page, binding.searchYearSpinner.getItems<String>()[binding.searchYearSpinner.selectedIndex], query, "0")
                }
                "Collaborators" -> run {
                    binding.searchRecyclerView.adapter = searchCollaboratorsAdapter
                    viewModel.loadAllCo(Hawk.get("LANGUAGE"), page, query, "")
                }
            }
        } else run {
            showToast(baseContext.getString(R.string.no_internet_connection))
        }
    }

    /**
     * The detail screen receives the id under the "newsId" key.
     */
    override fun openNewsDetail(id: String) {
        val bundle = Bundle()
        bundle.putString("newsId", id)

        showMainFragment(NewsDetailFragment.newInstance(bundle))
    }

    // Accepts both the English category names and the Persian spinner titles
    fun setCategory(category: String?) {
        // Each branch logs the change, stores the English key and shows the year controls only for
        // the two fair categories, the only requests that pass a year; null or an unrecognised
        // title changes nothing.
        when (category) {
            "News", "\u0627\u062e\u0628\u0627\u0631" -> {
                Answers.getInstance().logCustom(CustomEvent("Search").putCustomAttribute("CategoryChange", "News"))
                this.category = "News"
                binding.searchYearSpinner.visibility = View.GONE
                binding.searchYearStatic.visibility = View.GONE
            }
            "Internal Fair", "\u0646\u0645\u0627\u06cc\u0634\u06af\u0627\u0647 \u062f\u0627\u062e\u0644\u06cc" -> {
                Answers.getInstance().logCustom(CustomEvent("Search").putCustomAttribute("CategoryChange", "Internal"))
                this.category = "Internal Fair"
                binding.searchYearSpinner.visibility = View.VISIBLE
                binding.searchYearStatic.visibility = View.VISIBLE
            }
            "Foreign Fair", "\u0646\u0645\u0627\u06cc\u0634\u06af\u0627\u0647 \u062e\u0627\u0631\u062c\u06cc" -> {
                Answers.getInstance().logCustom(CustomEvent("Search").putCustomAttribute("CategoryChange", "Foreign"))
                this.category = "Foreign Fair"
                binding.searchYearSpinner.visibility = View.VISIBLE
                binding.searchYearStatic.visibility = View.VISIBLE
            }
            "Collaborators", "\u0645\u0634\u0627\u0631\u06a9\u062a \u06a9\u0646\u0646\u062f\u06af\u0627\u0646" -> {
                Answers.getInstance().logCustom(CustomEvent("Search").putCustomAttribute("CategoryChange", "Collaborator"))
                this.category = "Collaborators"
                binding.searchYearSpinner.visibility = View.GONE
                binding.searchYearStatic.visibility = View.GONE
            }
        }
    }

    override fun setupViews() {
        binding.setSearchViewModel(viewModel)

        // Observers append rather than replace, so successive pages accumulate until
        // onItemSelected or the confirm handler clears the adapters; a null emission throws at the
        // !! assertion.
        viewModel.newsLiveData.observe(this, Observer {
            newsRecyclerAdapter.addNews(it!!)
            canLoadMore = true
        })

        viewModel.internalFairsLiveData.observe(this, Observer<List<InternalFairResponse>>{
            internalFairAdapter.addInternalFairs( it!!)
            canLoadMore = true
        } )

        viewModel.foreignFairsLiveData.observe(this, Observer<List<ForeignFairResponse>>{
            foreignFairAdapter.addFairs(it!!)
            canLoadMore = true
        } )

        viewModel.allCoLiveData.observe(this, Observer {
            // This adapter's list is filled directly, so the change must be announced with
            // notifyDataSetChanged.
            searchCollaboratorsAdapter.coResponses.addAll(it!!)
            searchCollaboratorsAdapter.notifyDataSetChanged()
            canLoadMore = true
        } )

        viewModel.fairsYearsLiveData.observe(this, Observer { })

        // A loaded news detail is shared, not displayed: loadNewsDetail asks the view model, and
        // this observer passes the result to shareNews.
        viewModel.newsDetailLiveData.observe(this, Observer<NewsDetailResponse> {
            shareNews(it)
        })

        // Profiles arrive after selectCollaborator has stored hall and booth, which
        // shareCollaborator reads.
        viewModel.coProfileLiveData.observe(this, Observer<CoProfileResponse>{
            shareCollaborator(it)
        })

        // These replace the instances created by the field initialisers; loadPage, onItemSelected
        // and SearchClickHandler all dereference them.
        newsRecyclerAdapter = NewsAdapter()
        internalFairAdapter = InternalFairAdapter()
        foreignFairAdapter = ForeignFairAdapter()
        searchCollaboratorsAdapter = SearchCollaboratorAdapter(baseContext)

        newsRecyclerAdapter.listener = this
        internalFairAdapter.listener = this
        foreignFairAdapter.listener = this
        searchCollaboratorsAdapter.listener = this
    }

    /**
     * Any selection on either spinner empties all four adapters, then reloads page 1 with the last
     * confirmed query.
     */
    override fun onItemSelected(view: MaterialSpinner?, position: Int, id: Long, item: Any?) {
        internalFairAdapter.internalFairs.clear()
        foreignFairAdapter.foreignFairs.clear()
        newsRecyclerAdapter.newses.clear()
        searchCollaboratorsAdapter.clearCollaborators()
        internalFairAdapter.notifyDataSetChanged()
        foreignFairAdapter.notifyDataSetChanged()
        newsRecyclerAdapter.notifyDataSetChanged()
        searchCollaboratorsAdapter.notifyDataSetChanged()
        when (view?.id) {
            R.id.search_year_spinner -> {
                // The index is written before loadPage so that loadPage reads the newly chosen
                // year.
                binding.searchYearSpinner.selectedIndex = position
                loadPage(1)
            }
            R.id.search_section_spinner -> {
                // The spinner item is its displayed title, so setCategory has to match titles as
                // well as English keys.
                setCategory(item as String?)
                loadPage(1)
            }
        }
    }

    override fun loadNewsDetail(id: String) {
        viewModel.loadNewsDetail(Hawk.get("LANGUAGE"), id)
    }

    private fun shareNews(news:NewsDetailResponse) {

        // The date must be non-null or the !! throws. When the language is "fa" it is converted
        // first; the shared text is the title, three newlines, the body, two newlines and the
        // date.
        val newsDate = news.date!!
        val date:String
                = if (Hawk.get("LANGUAGE", "fa") == "fa") PersianDates.toPersianDate(newsDate) else newsDate

        val textToShare = news.title + "\n\n\n" + news.body + "\n\n" + date

        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, "News")
        intent.putExtra(Intent.EXTRA_TEXT, textToShare)
        // The new-task flag lets the chooser start from a context that is not an activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        binding.root.context.startActivity(Intent.createChooser(intent, baseContext.getString(R.string.share_news)), null)
    }

    override fun shareFair(fair: InternalFairResponse) {
        // A description of "0" becomes an empty line. In "fa" mode the start and end dates are
        // converted separately, with null replaced by an empty string first, and joined as "start
        // - end".
        val des = if (fair.description != "0") fair.description else ""
        val date = fair.startat + " - " + fair.endat
        val dateFa = if (Hawk.get("LANGUAGE", "fa") == "fa")
            PersianDates.toPersianDate(fair.startat.orEmpty()) + " - " + PersianDates.toPersianDate(fair.endat.orEmpty())
        else
            date

        val textToShare = (fair.title + "\n"
                + des + "\n" + fair.website + "\n"
                + baseContext.getString(R.string.presenter) + fair.mojri + "\n"
                + fair.phone1 + "  -  " + fair.phone2 + "\n\n"
                + fair.addressline) + "\n" + dateFa

        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, "Internal Fair")
        intent.putExtra(Intent.EXTRA_TEXT, textToShare)
        binding.root.context.startActivity(Intent.createChooser(intent, "Share"), null)
    }

    override fun openDetail(fair: InternalFairResponse) {

        // bundleOf accepts only types a Bundle can hold, so the fair object must be Parcelable or
        // Serializable or this throws.
        val bundle = bundleOf("fair" to fair)

        showMainFragment(InternalFairDetailFragment.newInstance(bundle))
    }

    override fun shareFair(fair: ForeignFairResponse) {
        // The shared text has four lines: the title, exeadmin with aphone, manager with mphone,
        // then the date range built like the internal fair's.
        val date = fair.startat + " - " + fair.endat
        val dateFa = if (Hawk.get("LANGUAGE", "fa") == "fa")
            PersianDates.toPersianDate(fair.startat.orEmpty()) + " - " + PersianDates.toPersianDate(fair.endat.orEmpty())
        else
            date

        val textToShare = (fair.title + "\n"
                + fair.exeadmin + " : " + fair.aphone + "\n"
                + fair.manager + " : " + fair.mphone + "\n"
                + dateFa)

        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, "Foreign Fair")
        intent.putExtra(Intent.EXTRA_TEXT, textToShare)
        binding.root.context.startActivity(Intent.createChooser(intent, "Share"), null)
    }

    /**
     * The bottom sheet gets the id and context before show; activity!! throws if the fragment is
     * no longer attached.
     */
    override fun showCollaboratorDetail(coId: String) {
        val bottomSheetDialogFragment = CoDetailBottomSheet()
        bottomSheetDialogFragment.coId = coId
        bottomSheetDialogFragment.baseContext = baseContext
        bottomSheetDialogFragment.show(activity!!.supportFragmentManager, "dialog")
    }

    /**
     * Hall and booth come from the list item and are not in the profile, so they are kept here
     * until the profile loads.
     */
    override fun selectCollaborator(coId: String, hall: String, booth: String) {
        collaboratorHallName = hall
        collaboratorBoothName = booth

        viewModel.loadCoDetail(Hawk.get("LANGUAGE"), coId)
    }

    /**
     * Each line pairs a localized label string with one profile field; hall and booth come from
     * selectCollaborator.
     */
    private fun shareCollaborator(co: CoProfileResponse) {
        val shareIntentBody = co.name + "\n" +
                baseContext.getString(R.string.internal_fair_detail_co_list_item_hall) + collaboratorHallName + "\n" +
                baseContext.getString(R.string.internal_fair_detail_co_list_item_booth) + collaboratorBoothName + "\n" +
                baseContext.getString(R.string.co_profile_about_static) + co.about + "\n" +
                baseContext.getString(R.string.co_profile_manager) + co.manager + "\n" +
                baseContext.getString(R.string.co_profile_email) + co.email + "\n" +
                baseContext.getString(R.string.co_profile_phone) + co.phone + "\n" +
                baseContext.getString(R.string.co_profile_website) + co.website + "\n" +
                baseContext.getString(R.string.co_profile_country) + co.country + "\n" +
                baseContext.getString(R.string.co_profile_address) + co.address

        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Collaborator")
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareIntentBody)
        startActivity(Intent.createChooser(shareIntent, "Share"), null)
    }

    // 0: confirm search button, 1: toolbar back button
    class SearchClickHandler(private val type: Int, private val fragment: SearchFragment) :
        Consumer<Unit> {
        override fun accept(unit: Unit) {
            when (type) {
                0 -> {
                    fragment.internalFairAdapter.internalFairs.clear()
                    fragment.foreignFairAdapter.foreignFairs.clear()
                    fragment.newsRecyclerAdapter.newses.clear()
                    fragment.searchCollaboratorsAdapter.clearCollaborators()
                    fragment.internalFairAdapter.notifyDataSetChanged()
                    fragment.foreignFairAdapter.notifyDataSetChanged()
                    fragment.newsRecyclerAdapter.notifyDataSetChanged()
                    fragment.searchCollaboratorsAdapter.notifyDataSetChanged()
                    fragment.hideKeyboard()
                    fragment.query = fragment.binding.searchEditText.textString()
                    Answers.getInstance().logSearch(
                        SearchEvent().putQuery(fragment.query)
                            .putCustomAttribute("Category", fragment.category)
                            .putCustomAttribute("Page", "1")
                    )

                    fragment.loadPage(1)
                }
                1 -> {
                    fragment.popFragment()
                }
            }
        }
    }

    companion object {
        /**
         * The bundle becomes the fragment's arguments, where onViewCreated reads the optional
         * "section" index.
         */
        fun newInstance(bundle: Bundle): SearchFragment {
            val fragment = SearchFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
