/*
 * Shows an about-us screen built on a data-bound layout and a view model. onViewCreated fills the
 * static labels, asks the view model for contact and about data in the language stored in Hawk
 * under "LANGUAGE", wires the click streams and loads a header image with Picasso. setupViews
 * registers observers on the view model's two LiveData, so results arrive in bindContact and
 * onAboutResponse, which write into the binding. bindContact also keeps website, phone and email
 * in fields that the click handlers read later, so a tap before contact data arrives uses empty
 * strings. Each click subscription is handed to addDisposable.
 */
package app.aboutus

import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.Observer
import app.databinding2.AboutUsBinding
import app.ui.base.BaseFragment
import com.soltenor.app.utils.thread.IRxSchedulers
import com.jakewharton.rxbinding3.view.clicks
import com.orhanobut.hawk.Hawk
import com.squareup.picasso.Picasso
import com.soltenor.app.R
import com.soltenor.app.network.model.AboutUsResponse
import com.soltenor.app.network.model.ContactUsResponse
import com.soltenor.app.ui.aboutus.AboutUsViewModel
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import io.reactivex.disposables.Disposable

class AboutUsFragment : BaseFragment<AboutUsBinding, AboutUsViewModel>(), KodeinAware {

    /**
     * Set by bindContact; empty until contact data arrives.
     */
    var website: String = ""
    /**
     * phone feeds the dial intent and email the mailto chooser; bindContact keeps both non-null
     * through orEmpty.
     */
    var phone: String = ""
    var email: String = ""

    override fun getViewModelClass(): Class<AboutUsViewModel> {
        return AboutUsViewModel::class.java
    }

    override fun setupViews() {
        getBinding().run {
            aboutUsViewModel = getViewModel()
        }
        // The fragment is the lifecycle owner, so these observers deliver only while it is at
        // least started, and a LiveData that already holds a value delivers it on registration.
        getViewModel().getAboutUsData().observe(this, Observer { this.onAboutResponse(it) })
        getViewModel().getContactUsData().observe(this, Observer { this.bindContact(it) })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        getBinding().aboutusAddressStaticTextView.text = baseContext.getString(R.string.aboutus_address)
        getBinding().aboutusEmailStaticTextView.text = baseContext.getString(R.string.aboutus_email)
        getBinding().aboutusFaxStaticTextView.text = baseContext.getString(R.string.aboutus_fax)
        getBinding().aboutusPhoneStaticTextView.text = baseContext.getString(R.string.aboutus_phone)
        getBinding().aboutusIvrStaticTextView.text = baseContext.getString(R.string.aboutus_ivr)
        getBinding().aboutusWebsiteStaticTextView.text = baseContext.getString(R.string.aboutus_website)

        getViewModel().loadContactUs(Hawk.get("LANGUAGE"))
        getViewModel().loadAboutUs(Hawk.get("LANGUAGE"))


        // Each click stream is observed on the main scheduler taken from Kodein, so popping the
        // fragment and starting activities happen on the UI thread.
        getBinding().newsDetailToolbarBack.clicks()
                .observeOn(schedulers.mainScheduler)
                .subscribe {
                    popFragment()
                }.run { addDisposable(this) }

        getBinding().aboutusWebsiteTextView.clicks()
                .observeOn(schedulers.mainScheduler)
                .subscribe {
                    // Prefix a scheme when the address has none, so the browser can open it
                    if (!website.startsWith("http://") && !website.startsWith("https://")) {
                        website = "http://" + website
                    }
                    // context is null when the fragment is not attached, and the let then skips
                    // launching the browser.
                    context?.let {
                        it.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(website)))
                    }
                }.run { addDisposable(this) }

        getBinding().aboutusPhoneTextView.clicks()
                .observeOn(schedulers.mainScheduler)
                .subscribe {
                    // Uri.fromParts encodes the stored number as the scheme-specific part of a tel
                    // URI; ACTION_DIAL only opens the dialer with it and places no call.
                    val callIntent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", this.phone, null))
                    startActivity(callIntent)
                }.run { addDisposable(this) }


        getBinding().aboutusEmailTextView.clicks()
                .observeOn(schedulers.mainScheduler)
                .subscribe {
                    // ACTION_SENDTO with a mailto URI narrows the targets to mail apps, and the
                    // chooser shows them under the send_email title.
                    val mailIntent = Intent.createChooser(Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null)), baseContext.getString(R.string.send_email))
                    startActivity(mailIntent)
                }.run { addDisposable(this) }

        // The logo drawable shows until the remote image has loaded; the null callback means the
        // load result is not observed.
        Picasso.get().load("https://content.example/exhibit/about/about.png").placeholder(R.drawable.ic_logo).into(getBinding().aboutusImageView, null)
    }


    private fun bindContact(contactUsResponse: ContactUsResponse?) {
        // After the non-null assertion, contactUsResponse is smart-cast to non-null, which is why
        // the lines below read its fields without safe calls.
        website = contactUsResponse?.website!!
        phone = contactUsResponse.callcenter.orEmpty()
        email = contactUsResponse.email.orEmpty()

        getBinding().aboutusEmailTextView.text = email
        getBinding().aboutusWebsiteTextView.text = website
        getBinding().aboutusIvrTextView.text = contactUsResponse.ivr
        getBinding().aboutusAddressTextView.text = contactUsResponse.address
        getBinding().aboutusFaxTextView.text = contactUsResponse.fax
        getBinding().aboutusPhoneTextView.text = phone
    }

    private fun onAboutResponse(response: AboutUsResponse?) {
        getBinding().aboutusContentTextView.text = response?.content
        // A missing "LANGUAGE" entry counts as "fa", selecting the fa font asset and right
        // alignment; any other value takes the other font and left alignment.
        if (Hawk.get("LANGUAGE", "fa") == "fa") {
            getBinding().aboutusContentTextView.setTypeFace(Typeface.createFromAsset(context?.assets, "fonts/iransans_fa.ttf"))
            getBinding().aboutusContentTextView.setAlignment(Paint.Align.RIGHT)
        } else {
            getBinding().aboutusContentTextView.setTypeFace(Typeface.createFromAsset(context?.assets, "fonts/iransans.ttf"))
            getBinding().aboutusContentTextView.setAlignment(Paint.Align.LEFT)
        }
        // Spacing, colour and size are set after every response, the same for both languages.
        getBinding().aboutusContentTextView.setLineSpacing(14)
        getBinding().aboutusContentTextView.setTextColor(resources.getColor(R.color.grey_700))
        getBinding().aboutusContentTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f)
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_about_us
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Resolved lazily from Kodein on first access, which happens when the click subscriptions in
     * onViewCreated are built.
     */
    val schedulers: IRxSchedulers by instance()

    /** The binding and view model of BaseFragment, under the names this screen reads them by. */
    private fun getBinding() = binding

    private fun getViewModel() = viewModel


}
