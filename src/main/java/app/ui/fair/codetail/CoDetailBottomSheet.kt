/*
 * Shows a company's profile in a bottom sheet dialog. Creating the dialog inflates a data-bound
 * layout, gets the detail view model from the injected factory and fills the static labels from
 * string resources. It also observes the profile live data, and each value fills the fields and
 * the logo. Finally it asks the view model to load the profile for coId in the stored language.
 */
package app.ui.fair.codetail

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.databinding2.CoDetailBottomSheetBinding
import com.squareup.picasso.Picasso
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltenor.app.R
import com.soltenor.app.network.model.CoProfileResponse
import com.soltenor.app.ui.fair.bottomsheet.CoDetailViewModel
import com.soltenor.app.ui.fair.bottomsheet.CoItemVM
import com.orhanobut.hawk.Hawk
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinContext
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance
import org.kodein.di.generic.kcontext
import org.kodein.di.android.closestKodein

class CoDetailBottomSheet : BottomSheetDialogFragment(), LifecycleOwner, KodeinAware {

    private val _parentKodein: Kodein by closestKodein()
    /**
     * The container is built lazily on first use and extends the nearest parent container, so the
     * view model factory binding below resolves from it.
     */
    override val kodein: Kodein = Kodein.lazy {
        extend(_parentKodein)
    }
    private val viewModelFactory: ViewModelProvider.Factory by instance()

    /**
     * Bindings are resolved in the context of the host activity, which exists only once the
     * fragment is attached.
     */
    override val kodeinContext: KodeinContext<*>
        get() = kcontext(activity)

    private var behavior: BottomSheetBehavior<View>? = null
    lateinit var coDetailViewModel: CoDetailViewModel
    lateinit var binding: CoDetailBottomSheetBinding
    /**
     * This is lateinit and read in onCreateDialog for the label strings, so it must be assigned
     * before the dialog is created, or reading it throws.
     */
    lateinit var baseContext: Context
    var coId: String? = null


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.co_detail_bottom_sheet,
            null,
            false
        )
        // The view model is scoped to this sheet, is created through the injected factory, and is
        // kept across this fragment's configuration changes.
        coDetailViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(CoDetailViewModel::class.java)
        val bottomSheetViewModel: CoItemVM = ViewModelProviders.of(this).get(CoItemVM::class.java)
        // With this fragment as owner, updates arrive only while it is at least started, and each
        // new profile overwrites every value field.
        coDetailViewModel.getCoDetailLiveData().observe(this, Observer<CoProfileResponse> {
            binding.coProfileName.setText(it.name)
            binding.coProfileAddress.setText(it.address)
            binding.coProfileAbout.setText(it.about)
            binding.coProfileCountry.setText(it.country)
            binding.coProfileFax.setText(it.fax)
            binding.coProfileEmail.setText(it.email)
            binding.coProfileManager.setText(it.manager)
            binding.coProfilePhone.setText(it.phone)
            binding.coProfileWebsite.setText(it.website)
            // Fall back to the default picture when the company has no logo
            if (!it.logo.isNullOrEmpty() && it.logo != "0") {
                Picasso.get().load("https://media.expo-hub.example/assets/images/co/" + it.logo)
                    .into(binding.coProfileLogo, null)
            } else {
                Picasso.get().load("https://media.expo-hub.example/assets/images/co/no.jpg")
                    .into(binding.coProfileLogo, null)
            }
        })
        binding.setDetailViewModel(coDetailViewModel)
        binding.coProfileWebsiteStatic.setText(baseContext.getString(R.string.co_profile_website))
        binding.coProfileAboutStatic.setText(baseContext.getString(R.string.co_profile_about_static))
        binding.coProfileAddressStatic.setText(baseContext.getString(R.string.co_profile_address))
        binding.coProfileCountryStatic.setText(baseContext.getString(R.string.co_profile_country))
        binding.coProfileEmailStatic.setText(baseContext.getString(R.string.co_profile_email))
        binding.coProfileFaxStatic.setText(baseContext.getString(R.string.co_profile_fax))
        binding.coProfileManagerStatic.setText(baseContext.getString(R.string.co_profile_manager))
        binding.coProfileNameStatic.setText(baseContext.getString(R.string.co_profile_name))
        binding.coProfilePhoneStatic.setText(baseContext.getString(R.string.co_profile_phone))
        // The content view must be set before BottomSheetBehavior.from, because the behavior is
        // looked up on the parent container that setContentView puts the root into.
        dialog.setContentView(binding.root)
        behavior = BottomSheetBehavior.from(binding.root.parent as View)
        // PEEK_HEIGHT_AUTO lets the behavior choose the collapsed height.
        behavior?.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
        // The language is read from Hawk with no default, and the loaded profile reaches the sheet
        // only through the observer above.
        coDetailViewModel.loadCoDetail(Hawk.get<String>("LANGUAGE"), coId.toString())

        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
