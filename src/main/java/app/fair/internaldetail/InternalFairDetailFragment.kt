/*
 * Shows one internal fair's details, taken from the "fair" argument, and lists that fair's halls,
 * collaborators and sponsors loaded through the view model. onViewCreated wires the Rx click and
 * text streams, fills the static labels and starts the first loads. setupViews observes the view
 * model's LiveData and appends each delivered list to the matching adapter, so every loaded page
 * adds to what is already shown. The search box handler and the scroll listener share the paging
 * state: the search handler clears the list and goes back to page 1, and the scroll listener moves
 * to the next page near the bottom. selectCollaborator stores the hall and booth names before
 * asking for details, and the profile observer reads them when it builds the share text, so it
 * must run before any profile arrives.
 */
package app.fair.internaldetail

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.crashlytics.android.answers.Answers
import com.crashlytics.android.answers.CustomEvent
import com.soltenor.app.R
import app.ui.base.BaseFragment
import app.databinding2.FormBinding
import app.databinding2.InternalFairDetailBinding
import com.soltenor.app.network.model.CoProfileResponse
import com.soltenor.app.network.model.FeedbackResponse
import com.soltenor.app.network.model.InternalFairResponse
import app.ui.adapter.InternalFairDetailCoAdapter
import app.ui.adapter.InternalFairDetailHallAdapter
import app.ui.adapter.SponsorsAdapter
import app.ui.auth.phone.PhoneInputFragment
import app.ui.fair.codetail.CoDetailBottomSheet
import com.soltenor.app.ui.fair.internalfairdetail.InternalFairDetailViewModel
import app.news.callbacks.CollaboratorSelectListener
import app.news.callbacks.FairDetailCallbacks
import com.soltenor.app.ui.main.MainActivity
import app.date.PersianDates
import com.soltenor.app.utils.network.NetworkUtils
import com.soltenor.app.utils.thread.IRxSchedulers
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.orhanobut.hawk.Hawk
import com.squareup.picasso.Picasso
import io.reactivex.functions.Consumer
import java.util.Timer
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import timber.log.Timber
import io.reactivex.disposables.Disposable

class InternalFairDetailFragment :
    BaseFragment<InternalFairDetailBinding, InternalFairDetailViewModel>(),
    FairDetailCallbacks, CollaboratorSelectListener, KodeinAware {

    /**
     * Injected through Kodein; every click and text stream below switches to its mainScheduler
     * before it touches views.
     */
    private val schedulers: IRxSchedulers by instance()

    override fun getViewModelClass(): Class<InternalFairDetailViewModel> {
        return InternalFairDetailViewModel::class.java
    }

    private lateinit var hallAdapter: InternalFairDetailHallAdapter
    private lateinit var collaboratorsAdapter: InternalFairDetailCoAdapter
    internal lateinit var fairId: String
    /**
     * These three values are refilled from the collaborator list's layout manager each time the
     * scroll listener reaches the bottom. They are nullable because they are read through
     * layoutManager?.
     */
    private var visibleItemCount: Int? = null
    private var totalItemCount: Int? = null
    private var firstVisibleItemPosition: Int? = null
    internal var feedbackDialog: Dialog? = null
    internal lateinit var feedbackBinding: FormBinding
    /**
     * Holds the pending delayed search. A new Timer is created for each non-empty edit, and any
     * pending one is cancelled on the next edit or in onDestroy.
     */
    private var searchTimer: Timer? = null
    /**
     * Both names are lateinit and set only in selectCollaborator; shareCollaboratorProfile reads
     * them and throws if neither has run yet.
     */
    private lateinit var collaboratorHallName: String
    private lateinit var collaboratorBoothName: String
    private var sponsorsAdapter = SponsorsAdapter()
    /**
     * The collaborator page number starts at 1 and the search handler resets it to 1. The scroll
     * listener raises it before each request, so after two bottom-of-list scrolls page 3 has been
     * requested.
     */
    private var pageNumber = 1
    /**
     * The scroll listener checks this before it requests another page.
     */
    private var canLoadMore = true

    companion object {

        /**
         * The bundle becomes the fragment's arguments. onViewCreated expects the key "fair" to
         * hold an InternalFairResponse; with a null bundle nothing is shown or loaded.
         */
        fun newInstance(bundle: Bundle?): InternalFairDetailFragment {
            return InternalFairDetailFragment().apply {
                this.arguments = bundle
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Timer.cancel discards the scheduled search task, so a search still waiting for its delay
        // does not run after the fragment is destroyed.
        if (searchTimer != null){
            searchTimer?.cancel()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The adapter is built before the lists are attached. Its listener is set further down,
        // once the collaborator adapter also exists.
        hallAdapter = InternalFairDetailHallAdapter(baseContext)

        val backButtonClickHandler = binding.internalFairDetailToolbarBack.clicks()
            .observeOn(schedulers.mainScheduler)
            .subscribe {
                popFragment()
            }
        addDisposable(backButtonClickHandler)

        // skipInitialValue drops the text the box already holds at subscribe time, so only real
        // edits trigger a search.
        val searchInputObservable = binding.collaboratorSearchEditText.textChanges()
            .skipInitialValue()
            .observeOn(schedulers.mainScheduler)
            .subscribe(object : Consumer<CharSequence> {
                override fun accept(text: CharSequence) {

                    // Cancelling the previous timer debounces typing. For example, typing "a" and
                    // then "b" within 1200 ms cancels the "a" task, so only "ab" is searched, 1200
                    // ms after the last key.
                    if (searchTimer != null) {
                        searchTimer?.cancel()
                    }
                    // Both branches load page 1 again, so paging starts over from there.
                    pageNumber = 1

                    if (text.isNotEmpty()) {
                        // The list is cleared because the contributors observer appends results;
                        // without this, new results would pile onto the old list.
                        collaboratorsAdapter.clearCoResponses()
                        // Restart the delayed search for the new term
                        searchTimer = Timer()
                        searchTimer?.schedule(SearchCollaboratorTask(this@InternalFairDetailFragment, text), 1200)
                    } else {

                        // When the box is emptied, an empty term is logged and the unfiltered page
                        // 1 is reloaded at once, with no delay and no network check.
                        val event = CustomEvent("SearchCollaborator")
                        event.putCustomAttribute("Term", "")
                        Answers.getInstance().logCustom(event)

                        collaboratorsAdapter.clearCoResponses()
                        viewModel.loadContributors(
                            Hawk.get("LANGUAGE"),
                            fairId,
                            1,
                            "",
                            "",
                            "",
                            ""
                        )
                    }
                }
            })
        addDisposable(searchInputObservable)


        val feedbackFabClickHandler = binding.internalFairDetailFeedbackFab.clicks()
            .observeOn(schedulers.mainScheduler)
            .subscribe {

                val event = CustomEvent("InternalFairFeedback")
                // "LOGINED" falls back to false when unset, so a user with no stored flag is
                // treated as logged out.
                event.putCustomAttribute("IsLogin", Hawk.get<Boolean>("LOGINED", false).toString())
                Answers.getInstance().logCustom(event)

                if (Hawk.get<Boolean>("LOGINED", false)) {
                    // The dialog and its binding are built only on the first tap and reused on
                    // later taps.
                    if (feedbackDialog == null) {

                        feedbackBinding = DataBindingUtil.inflate(
                            LayoutInflater.from(context),
                            R.layout.dialog_fair_feedback, null, false
                        )

                        // context!! needs the fragment to be attached; a tap after detaching would
                        // throw here.
                        feedbackDialog = Dialog(context!!)
                        feedbackDialog?.apply {
                            requestWindowFeature(Window.FEATURE_NO_TITLE)
                            setContentView(feedbackBinding.root)
                            setCancelable(true)
                            // The window's current attributes are copied first so only the size
                            // changes, and wrap-content in both directions sizes the dialog to its
                            // content.
                            val layoutParams = WindowManager.LayoutParams()
                            layoutParams.copyFrom(window!!.attributes)
                            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
                            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                            window!!.attributes = layoutParams
                        }

                    }

                    // These subscriptions are added on every FAB tap; clicks() sets the button's one
                    // click listener, so only the newest DialogClickHandler gets the taps.
                    val firstButtonClickHandler = feedbackBinding.fairFeedbackCancelButton.clicks()
                        .observeOn(schedulers.mainScheduler)
                        .subscribe(DialogClickHandler(0, this))
                    // The cancel button's handler gets 0 and the submit button's handler below
                    // gets 1, each together with this fragment.
                    addDisposable(firstButtonClickHandler)

                    val secondButtonClickHandler = feedbackBinding.fairFeedbackSubmitButton.clicks()
                        .observeOn(schedulers.mainScheduler)
                        .subscribe(DialogClickHandler(1, this))
                    addDisposable(secondButtonClickHandler)

                    // The labels and the user's name are set again on every show, so a changed
                    // stored name appears the next time the dialog opens.
                    feedbackBinding.apply {
                        fairFeedbackCancelButton.text = baseContext.getString(R.string.fair_feedback_cancel)
                        fairFeedbackSubmitButton.text =
                            baseContext.getString(R.string.fair_feedback_submit)
                        fairFeedbackContentEditText.hint =
                            baseContext.getString(R.string.fair_feedback_write_your_feedback)
                        // Both names fall back to empty.
                        fairFeedbackName.text = Hawk.get<String>("NAME", "") +
                                " " + Hawk.get<String>("LAST_NAME", "")

                    }
                    feedbackDialog?.show()

                } else {
                    // A logged-out user is sent to phone input instead of the feedback dialog.
                    showMainFragment(PhoneInputFragment())
                }
            }
        addDisposable(feedbackFabClickHandler)

        val firstPhoneClickHandler = binding.internalFairDetailFirstPhone.clicks()
            .observeOn(schedulers.mainScheduler)
            .subscribe {
                // The number is taken from the text currently shown in the view. ACTION_DIAL only
                // opens the dialer with the number filled in and does not place a call.
                val phoneUri = Uri.fromParts("tel", binding.internalFairDetailFirstPhone.text.toString(), null)
                val dialIntent = Intent(Intent.ACTION_DIAL, phoneUri)
                startActivity(dialIntent)
            }
        addDisposable(firstPhoneClickHandler)

        val secondPhoneClickHandler = binding.internalFairDetailSecondPhone.clicks()
            .observeOn(schedulers.mainScheduler)
            .subscribe {
                val phoneUri = Uri.fromParts("tel", binding.internalFairDetailSecondPhone.text.toString(), null)
                val dialIntent = Intent(Intent.ACTION_DIAL, phoneUri)
                startActivity(dialIntent)
            }
        addDisposable(secondPhoneClickHandler)


        // Header and static label texts are read from baseContext rather than set in the layout.
        binding.internalFairDetailHallsHeaderTitle.text =
            baseContext.getString(R.string.internal_fair_detail_halls)
        binding.internalFairDetailPresenterHeaderTitle.text =
            baseContext.getString(R.string.internal_fair_detail_presenter)
        binding.internalFairDetailCoHeaderTitle.text =
            baseContext.getString(R.string.internal_fair_detail_contributors)
        binding.internalFairDetailSponsorsHeaderTitle.text =
            baseContext.getString(R.string.internal_fair_detail_sponsors)
        binding.internalFairDetailPresenterStatic.text = baseContext.getString(R.string.presenter_name)
        binding.internalFairDetailFirstPhoneStatic.text = baseContext.getString(R.string.first_phone)
        binding.internalFairDetailSecondPhoneStatic.text = baseContext.getString(R.string.second_phone)
        binding.internalFairDetailFaxStatic.text = baseContext.getString(R.string.fax)
        binding.internalFairDetailWebsiteStatic.text = baseContext.getString(R.string.website)
        binding.internalFairDetailAddressStatic.text = baseContext.getString(R.string.address)

        // Nested scrolling is turned off so the outer NestedScrollView carries the list; the outer
        // scroll position is what drives paging below.
        binding.internalFairDetailCoRecyclerView.isNestedScrollingEnabled = false

        // Load the next page of collaborators once the scroll reaches the bottom
        binding.contentScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->

            if (v.getChildAt(v.childCount - 1) != null) {
                // This is the bottom-of-content test, and it only fires while scrolling down. For
                // example, with content 3000 px tall in a 1000 px view, it fires once scrollY is
                // at least 2000 and still rising.
                if (scrollY >= v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight &&
                    scrollY > oldScrollY
                ) {

                    // The cast below assumes a LinearLayoutManager and throws if the list uses
                    // another kind.
                    visibleItemCount = binding.internalFairDetailCoRecyclerView.layoutManager?.childCount
                    totalItemCount = binding.internalFairDetailCoRecyclerView.layoutManager?.itemCount
                    firstVisibleItemPosition =
                        (binding.internalFairDetailCoRecyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                    if (canLoadMore) {
                        // With 5 visible items starting at position 15 out of 20, 5 + 15 >= 20, so
                        // the next page is requested.
                        if ((visibleItemCount!! + firstVisibleItemPosition!!) >= totalItemCount!!) {
                            if (NetworkUtils.isNetworkAvailable(baseContext)) {
                                // The page number goes up only when the network is available, so
                                // an offline attempt keeps the same page for the next try.
                                pageNumber++
                                viewModel.loadContributors(
                                    Hawk.get<String>("LANGUAGE"),
                                    fairId,
                                    pageNumber,
                                    binding.collaboratorSearchEditText.text.toString(),
                                    "",
                                    "",
                                    ""
                                )
                                Timber.d("COPAGE : %s", pageNumber)
                            } else {
                                showToast(baseContext.getString(R.string.no_internet_connection))
                            }
                        }
                    }
                }
            }
        })

        collaboratorsAdapter = InternalFairDetailCoAdapter(baseContext)
        // RecyclerView does not allow this flag to change while the adapter has registered
        // observers, so it is set before the adapter is attached below.
        collaboratorsAdapter.setHasStableIds(true)

        hallAdapter.listener = this

        binding.internalFairDetailHallsRecyclerView.adapter = hallAdapter
        binding.internalFairDetailCoRecyclerView.adapter = collaboratorsAdapter
        binding.internalFairDetailSponsorsRecyclerView.adapter = sponsorsAdapter

        collaboratorsAdapter.listener = this

        if (arguments != null) {
            // The cast throws if "fair" is missing or holds another type. fairId is set only in
            // this branch, and the search and paging code both read it.
            val fair = arguments!!.get("fair") as InternalFairResponse

            val event = CustomEvent("InternalFairDetail")
            event.putCustomAttribute("Id", fair.id)
            Answers.getInstance().logCustom(event)


            // A null id becomes an empty string.
            fairId = fair.id.orEmpty()
            // The image path is the fixed prefix followed by fair.image; Picasso loads it into the
            // header without a callback.
            Picasso.get()
                .load("https://images.expo.example/assets/images/fairs/1080_" + fair.image)
                .into(binding.internalFairDetailImage, null)
            binding.internalFairDetailTitle.text = fair.title
            binding.internalFairDetailFromDate.text = fair.startat
            binding.internalFairDetailPresenter.text = fair.mojri

            // The default "fa" shows dates converted by PersianDates.toPersianDate; any other
            // language shows the raw startat and endat values.
            if (Hawk.get<String>("LANGUAGE", "fa") == "fa") {
                binding.internalFairDetailFromDate.text = PersianDates.toPersianDate(fair.startat.orEmpty())
                binding.internalFairDetailToDate.text = PersianDates.toPersianDate(fair.endat.orEmpty())
            } else {
                binding.internalFairDetailFromDate.text = fair.startat
                binding.internalFairDetailToDate.text = fair.endat
            }

            binding.internalFairDetailStartTime.text = fair.starttime
            binding.internalFairDetailEndTime.text = fair.endtime
            binding.internalFairDetailFirstPhone.text = fair.phone1
            binding.internalFairDetailSecondPhone.text = fair.phone2
            binding.internalFairDetailFax.text = fair.fax
            binding.internalFairDetailWebsite.text = fair.website
            binding.internalFairDetailAddress.text = fair.addressline
            binding.shareImage.setOnClickListener(ShareFairClickListener(this, fair))

            // All three loads start only when the network is up; otherwise a toast is shown and
            // all three lists stay empty.
            if (NetworkUtils.isNetworkAvailable(baseContext)) {
                viewModel.loadHalls(Hawk.get<String>("LANGUAGE"), fairId)
                viewModel.loadContributors(
                    Hawk.get<String>("LANGUAGE"),
                    fairId, 1, "", "", "", ""
                )
                viewModel.loadSponsors(Hawk.get<String>("LANGUAGE"), fairId)
            } else {
                showToast(baseContext.getString(R.string.no_internet_connection))
            }
        }

        // Tapping the header toggles the presenter section, with true passed to both collapse and
        // expand.
        binding.internalFairDetailPresenterHeader.setOnClickListener {
            if (binding.internalFairDetailPresenterExpansionLayout.isExpanded) {
                binding.internalFairDetailPresenterExpansionLayout.collapse(true)
            } else {
                binding.internalFairDetailPresenterExpansionLayout.expand(true)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Every observer uses this fragment as its lifecycle owner. Each emission is appended and the
     * whole list refreshed; it!! throws if a null list is posted.
     */
    override fun setupViews() {
        binding.viewModel = viewModel

        viewModel.getHalls().observe(this, Observer {
            hallAdapter.hallResponses.addAll(it!!)
            hallAdapter.notifyDataSetChanged()
        })

        viewModel.getContributors().observe(this, Observer {

            collaboratorsAdapter.coResponses.addAll(it!!)
            collaboratorsAdapter.notifyDataSetChanged()
        })

        viewModel.getSponsors().observe(this, Observer {
            sponsorsAdapter.sponsorsResponses.addAll(it!!)
            sponsorsAdapter.notifyDataSetChanged()
        })

        viewModel.getFeedback().observe(this, Observer {
            showFeedbackResult(it)
        })

        viewModel.getCoProfile().observe(this, Observer {
            shareCollaboratorProfile(it)
        })


    }

    fun showFeedbackResult(feedbackResponse: FeedbackResponse) {
        // The response codes map to messages as follows: "1" means sent, "0" means failed, and "e"
        // means more detail is needed. Any other value shows nothing.
        when (feedbackResponse.res) {
            "1" -> {
                showMessageResource(R.string.fair_feedback_sent)
            }
            "0" -> {
                showMessageResource(R.string.fair_feedback_fail)
            }
            "e" -> {
                showMessageResource(R.string.fair_feedback_need_detail)
            }
        }
    }

    fun shareCollaboratorProfile(coProfileResponse: CoProfileResponse) {

        // Each line is a localized label followed by its value. In Kotlin string concatenation, a
        // null profile field appears as the text "null".
        val content = coProfileResponse.name +
                "\n" + baseContext.getString(R.string.internal_fair_detail_co_list_item_hall) +
                collaboratorHallName +
                "\n" + baseContext.getString(R.string.internal_fair_detail_co_list_item_booth) +
                collaboratorBoothName +
                "\n" + baseContext.getString(R.string.co_profile_about_static) + coProfileResponse.about +
                "\n" + baseContext.getString(R.string.co_profile_manager) + coProfileResponse.manager +
                "\n" + baseContext.getString(R.string.co_profile_email) + coProfileResponse.email +
                "\n" + baseContext.getString(R.string.co_profile_phone) + coProfileResponse.phone +
                "\n" + baseContext.getString(R.string.co_profile_website) + coProfileResponse.website +
                "\n" + baseContext.getString(R.string.co_profile_country) + coProfileResponse.country +
                "\n" + baseContext.getString(R.string.co_profile_address) + coProfileResponse.address


        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Collaborator")
        shareIntent.putExtra(Intent.EXTRA_TEXT, content)
        // Sharing goes through a chooser titled "Share". It is started from the hosting activity,
        // so nothing happens if the fragment is detached.
        val chooser = Intent.createChooser(shareIntent, "Share")
        activity?.startActivity(chooser, null)
    }

    /**
     * The bottom sheet gets the collaborator id and baseContext, and is shown with the tag
     * "dialog". The cast throws unless the context is a MainActivity.
     */
    override fun showCollaboratorDetail(coId: String) {
        val bottomSheetDialog = CoDetailBottomSheet()
        bottomSheetDialog.coId = coId
        bottomSheetDialog.baseContext = baseContext
        bottomSheetDialog.show((context as MainActivity).supportFragmentManager, "dialog")
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_internal_fair_detail
    }

    /**
     * The hall and booth names are stored before the request, so the profile observer can add them
     * when the details arrive.
     */
    override fun selectCollaborator (
        coId: String, hallName: String, boothName: String
    ) {
        collaboratorHallName = hallName
        collaboratorBoothName = boothName
        viewModel.loadCoDetail(Hawk.get<String>("LANGUAGE"), coId)
    }
}
