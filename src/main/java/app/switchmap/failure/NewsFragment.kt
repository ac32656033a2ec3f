/*
 * Shows a paged news list under an auto-advancing header slider, and shares a news item as plain
 * text. setupViews observes the view model: each news page is appended to the list adapter, a
 * detail response becomes a share chooser, an ERROR rolls paging back one page, and each slider
 * list rebuilds the pager adapter and restarts a Timer that posts SliderTicker through a Handler.
 * onViewCreated builds the list adapter, wires scroll-to-bottom paging and pull-to-refresh, then
 * calls reloadNews for page 1. The adapter is created in onViewCreated, so a news list must not
 * arrive before then.
 */
package app.switchmap.failure

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.soltenor.app.utils.network.NetworkUtils
import app.date.PersianDates
import app.databinding2.NewsBaseBinding
import app.news.callbacks.NewsClickListener
import app.status.ErrorKind
import app.ui.adapter.NewsAdapter
import app.ui.adapter.SliderPagerAdapter
import app.ui.base.BaseFragment
import app.ui.newsdetail.NewsDetailFragment
import com.google.firebase.perf.FirebasePerformance
import com.soltenor.app.R
import com.soltenor.app.network.model.NewsDetailResponse
import com.soltenor.app.ui.news.NewsViewModel
import com.orhanobut.hawk.Hawk
import org.kodein.di.generic.instance
import java.util.Timer

class NewsFragment : BaseFragment<NewsBaseBinding, NewsViewModel>(), NewsClickListener {

    private lateinit var newsRecyclerAdapter: NewsAdapter
    private lateinit var sliderAdapter: SliderPagerAdapter
    /**
     * Index of the page that SliderTicker shows next; it is read and advanced there and wraps to 0
     * on reaching 3.
     */
    var sliderIndex = 0
    /**
     * Replaced whenever a slider list with more than one item arrives, and cancelled when the view
     * or the fragment is destroyed.
     */
    private var sliderTimer: Timer? = null
    /**
     * Filled from the layout manager on each scroll to the bottom, for the end-of-list check.
     */
    private var visibleCount: Int? = null
    private var totalCount: Int? = null
    private var firstVisiblePosition: Int? = null
    /**
     * The first slider tick fires 500 ms after scheduling, and one follows every 3000 ms after
     * that.
     */
    val sliderDelayMillis = 500L
    val sliderPeriodMillis = 3000L
    /**
     * The page last requested: reloadNews resets it to 1, each scroll load adds one, and ERROR
     * takes one off but never goes below 1.
     */
    private var page = 1
    /**
     * False while a page request is pending, so scrolling cannot ask again; a delivered news list
     * or an ERROR sets it back to true.
     */
    private var canLoadMore = true
    /**
     * Makes the first slider list trigger exactly one more loadSlider call; later lists do not.
     */
    private var sliderReloaded = false

    // Header pager, used by SliderTicker.
    internal val headerViewpager: ViewPager
        get() = binding.newsHeaderViewpager

    override fun getLayoutId(): Int = R.layout.fragment_news

    override fun getViewModelClass(): Class<NewsViewModel> = NewsViewModel::class.java

    override fun setupViews() {
        binding.viewModel = viewModel
        viewModel.newsList.observe(this,
                Observer { list ->
                    binding.swipeRefreshLayout.isRefreshing = false
                    // Re-arms paging; addNews appends, which is why reloadNews empties the adapter
                    // before page 1.
                    canLoadMore = true
                    newsRecyclerAdapter.addNews(list)
                })

        viewModel.newsDetail.observe(this,
                Observer { response ->
                    shareNews(response)
                })

        viewModel.errorState.observe(this,
                Observer { errorKind ->
                    handleStatus(errorKind)
                })

        viewModel.sliderList.observe(this,
                Observer { list ->
                    if (activity != null) {
                        sliderAdapter = SliderPagerAdapter(activity!!, list)
                    } else if (context != null) {
                        sliderAdapter = SliderPagerAdapter(context!!, list)
                    } else {
                        // Reached only when the fragment has neither an activity nor a context;
                        // the context comes from the Kodein binding tagged "ActivityContext".
                        val context: Context by instance("ActivityContext")
                        sliderAdapter = SliderPagerAdapter(context, list)
                    }
                    binding.newsHeaderViewpager.adapter = sliderAdapter
                    // Auto-advance runs only with more than one slide; cancelling the old timer
                    // first keeps a single timer ticking.
                    if (list.size > 1 && binding.newsHeaderViewpager != null) {
                        // Handler() binds to the looper of this thread, which is the main thread
                        // for LiveData callbacks, so the pager is moved there.
                        val handler = Handler()
                        val sliderTicker = SliderTicker(this)
                        sliderTimer?.cancel()
                        sliderTimer = Timer()
                        sliderTimer!!.schedule(DelayedPostTask(handler, sliderTicker), sliderDelayMillis, sliderPeriodMillis)
                    }
                    // Ignored on every list after the first.
                    if (!sliderReloaded) {
                        sliderReloaded = true
                        viewModel.loadSlider(Hawk.get("LANGUAGE"))
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops further ticks from being scheduled.
        sliderTimer?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops ticks once the view, and so the header pager, is gone.
        sliderTimer?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val myTrace = FirebasePerformance.startTrace("NewsFragment_OnViewCreated")

        newsRecyclerAdapter = NewsAdapter()
        // Row clicks come back through openNewsDetail and loadNewsDetail.
        newsRecyclerAdapter.listener = this

        binding.newsRecyclerView.apply {
            adapter = newsRecyclerAdapter
            // Paging is driven by the NestedScrollView listener below, not by the list's own
            // scrolling.
            isNestedScrollingEnabled = false
        }

        binding.nestedScrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(nestedScrollView: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                // The last child's height minus the viewport height is the largest scrollY; with
                // 3000 and 1200, a load is tried at scrollY ≥ 1800, and only while scrolling down.
                if (nestedScrollView.getChildAt(nestedScrollView.childCount - 1) != null) {
                    if (scrollY >= nestedScrollView.getChildAt(nestedScrollView.childCount - 1).measuredHeight - nestedScrollView.measuredHeight && scrollY > oldScrollY) {
                        val layoutManager = binding.newsRecyclerView.layoutManager
                        visibleCount = layoutManager?.childCount
                        totalCount = layoutManager?.itemCount
                        // This cast requires the list to use a LinearLayoutManager.
                        firstVisiblePosition = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        if (canLoadMore) {
                            // The last item is visible: for example, 5 visible from position 15
                            // out of 20 gives 20 ≥ 20.
                            if (visibleCount!! + firstVisiblePosition!! >= totalCount!!) {
                                if (NetworkUtils.isNetworkAvailable(baseContext)) {
                                    // Locks paging before the request, so further scroll events do
                                    // not ask for the same page again.
                                    canLoadMore = false
                                    page++
                                    viewModel.loadNews(Hawk.get("LANGUAGE"), page, "")
                                } else {
                                    Toast.makeText(baseContext, baseContext.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    }
                }
            }
        })

        binding.swipeRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE)
        binding.swipeRefreshLayout.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            // Reloads only while the spinner is showing.
            if (binding.swipeRefreshLayout.isRefreshing) {
                reloadNews()
            }
        })

        // First load, for the slider and page 1.
        reloadNews()

        myTrace.stop()
    }

    private fun shareNews(newsDetailResponse: NewsDetailResponse) {
        // Asserts a non-null date; it goes through PersianDates.toPersianDate only when the stored
        // language is "fa", which is also the default when none is stored.
        var date = newsDetailResponse.date!!
        if (Hawk.get("LANGUAGE", "fa") == "fa") {
            date = PersianDates.toPersianDate(date)
        }
        // Gives the title, three line breaks, the body, two line breaks, then the date.
        val share = newsDetailResponse.title + "\n\n\n" + newsDetailResponse.body + "\n\n" + date
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, "News")
        intent.putExtra(Intent.EXTRA_TEXT, share)
        // Needed because the activity is started from the root view's context, which need not be
        // an activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        binding.root.context.startActivity(Intent.createChooser(intent, baseContext.getString(R.string.share_news)), null)
    }

    private fun handleStatus(errorKind: ErrorKind) {
        when (errorKind) {
            // Only ERROR shows a toast; other kinds are ignored. The spinner stops and paging is
            // re-armed at the page that failed, so the next scroll asks for it again.
            ErrorKind.ERROR -> {
                binding.swipeRefreshLayout.isRefreshing = false
                canLoadMore = true
                if (page > 1) page--
                showToast(baseContext.getString(R.string.failed_to_load_data_from_server))
            }
            else -> Unit
        }
    }

    override fun openNewsDetail(newsId: String) {
        val bundle = Bundle()
        // NewsDetailFragment receives the id under the key "newsId".
        bundle.putString("newsId", newsId)
        showMainFragment(NewsDetailFragment.newInstance(bundle))
    }

    fun reloadNews() {
        if (NetworkUtils.isNetworkAvailable(baseContext)) {
            // Blocks scroll paging until page 1 arrives or an ERROR is reported.
            canLoadMore = false
            page = 1
            // Emptied first, because newsList results are appended rather than replacing the list.
            newsRecyclerAdapter.newses.clear()
            newsRecyclerAdapter.notifyDataSetChanged()
            viewModel.loadSlider(Hawk.get("LANGUAGE"))
            viewModel.loadNews(Hawk.get("LANGUAGE"), page, "")
        } else {
            binding.swipeRefreshLayout.isRefreshing = false
            // Offline, nothing is cleared; the spinner stops and a toast is shown.
            showToast(baseContext.getString(R.string.no_internet_connection))
        }
    }

    override fun loadNewsDetail(newsId: String) {
        // The response arrives through the newsDetail observer, which turns it into a share
        // chooser.
        viewModel.loadNewsDetail(Hawk.get("LANGUAGE"), newsId)
    }

}
