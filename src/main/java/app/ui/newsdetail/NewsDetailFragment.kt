/*
 * Shows one news item fetched by id from the fragment arguments and lets the user share it as
 * plain text. onViewCreated wires the back and share clicks and, when a newsId argument is
 * present, logs an Answers event and asks the view model to load that item using the stored
 * LANGUAGE setting. setupViews observes the view model's newsDetail; each emission is kept in
 * response, fills the title and body, styles the body and loads the header image. The share
 * handler reads that saved response, so it does nothing until the first emission has arrived.
 */
package app.ui.newsdetail

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.Observer
import app.date.PersianDates
import app.databinding2.NewsDetailBinding
import app.di.SchedulerProviderImpl
import app.ui.adapter.NewsDetailHeaderAdapter
import app.ui.base.BaseFragment
import com.crashlytics.android.answers.Answers
import com.crashlytics.android.answers.CustomEvent
import com.jakewharton.rxbinding3.view.clicks
import com.orhanobut.hawk.Hawk
import com.squareup.picasso.Picasso
import com.soltenor.app.R
import com.soltenor.app.network.model.NewsDetailResponse
import com.soltenor.app.ui.newsdetail.NewsDetailViewModel
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import com.soltenor.app.utils.thread.IRxSchedulers
import io.reactivex.disposables.Disposable

/**
 * A simple [Fragment] subclass.
 * Use the [NewsDetailFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class NewsDetailFragment : BaseFragment<NewsDetailBinding, NewsDetailViewModel>(), KodeinAware {

    /**
     * Supplies the main-thread scheduler that the back-button click stream is observed on.
     */
    private val schedulers by instance<IRxSchedulers>()
    /**
     * Holds the last emitted detail; it is set only in the newsDetail observer and read by the
     * share button, which checks isInitialized first.
     */
    private lateinit var response: NewsDetailResponse

    override fun setupViews() {
        binding.viewModel = viewModel
        viewModel.newsDetail.observe(this, Observer {
            response = it
            // A non-null moreimages string switches the header from the single image to a pager
            // with an indicator; for example "a.jpg, b.jpg" becomes the pages ["a.jpg", "b.jpg"]
            // after splitting on commas and trimming each part.
            if (it.moreimages != null) {
                binding.newsDetailImage.visibility = View.GONE
                binding.newsDetailHeaderViewpager.visibility = View.VISIBLE
                binding.newsDetailHeaderViewpagerIndicator.visibility = View.VISIBLE

                // The adapter needs a Context: the host activity is tried first, then the
                // fragment's context, and only if both are null is the one bound as
                // "ActivityContext" in Kodein used.
                if (activity != null) {
                    binding.newsDetailHeaderViewpager.adapter =
                        NewsDetailHeaderAdapter(
                            activity!!,
                            it.moreimages.split(",").map { it.trim() })
                } else if (context != null) {
                    binding.newsDetailHeaderViewpager.adapter =
                        NewsDetailHeaderAdapter(
                            context!!,
                            it.moreimages.split(",").map { it.trim() })
                } else {

                    val context: Context by instance("ActivityContext")
                    binding.newsDetailHeaderViewpager.adapter =
                        NewsDetailHeaderAdapter(
                            context,
                            it.moreimages.split(",").map { it.trim() })

                }
            }
            binding.newsDetailTitle.text = it.title
            binding.newsDetailBody.text = it.body
            val typeface = Typeface.createFromAsset(context?.assets, "fonts/iransans.ttf")
            binding.newsDetailBody.setTypeFace(typeface)
            binding.newsDetailBody.setLineSpacing(14)
            binding.newsDetailBody.setTextColor(resources.getColor(R.color.grey_700))
            binding.newsDetailBody.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            // The body is right-aligned when the stored LANGUAGE is "fa", which is also the
            // default when nothing is stored; any other value aligns it left.
            if (Hawk.get("LANGUAGE", "fa") == "fa") {
                binding.newsDetailBody.setAlignment(Paint.Align.RIGHT)
            } else {
                binding.newsDetailBody.setAlignment(Paint.Align.LEFT)
            }
            // The image file name from the response is appended to a fixed base path; this load
            // runs on every emission, including when the pager is shown and the single image is
            // hidden.
            Picasso.get().load("https://panel.example/assets/images/news/${it.image}").into(binding.newsDetailImage, null)
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_news_detail
    }

    override fun getViewModelClass(): Class<NewsDetailViewModel> {
        return NewsDetailViewModel::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each back-toolbar click pops this fragment; the subscription is handed to addDisposable
        // rather than kept in a field here.
        addDisposable(binding.newsDetailToolbarBack.clicks()
            .observeOn(schedulers.mainScheduler)
            .subscribe {
                popFragment()
            })

        binding.shareButton.setOnClickListener {
            if (!::response.isInitialized) return@setOnClickListener
            val date = response.date!!
            // For "fa" the date is converted with PersianDates before being added; otherwise it is
            // shared as received.
            val fDate = if (Hawk.get("LANGUAGE", "fa") == "fa") {
                PersianDates.toPersianDate(date)
            } else {
                date
            }
            // Title, body and date are separated by three newlines and then two, giving the text
            // sent with ACTION_SEND.
            val shareBody =
                "${response.title}\n\n\n${response.body}\n\n$fDate"
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "News Detail")
            sharingIntent.putExtra(
                Intent.EXTRA_TEXT,
                shareBody
            )
            startActivity(Intent.createChooser(sharingIntent, "Share"), null)
        }

        // Without a newsId argument nothing is logged and no load is requested.
        if (arguments?.get("newsId") != null) {
            Answers.getInstance().logCustom(
                CustomEvent("NewsDetail").putCustomAttribute("Id", arguments?.getString("newsId"))
            )
            viewModel.loadNewsDetail(
                Hawk.get<String>("LANGUAGE"),
                arguments?.getString("newsId")!!
            )
        }
    }


    companion object {
        /**
         * The given bundle, possibly null, becomes the arguments; it must carry a newsId string
         * for the screen to request any news.
         */
        fun newInstance(bundle: Bundle?): NewsDetailFragment {
            val fragment = NewsDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
