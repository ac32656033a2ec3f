/*
 * Holds the view references and two independent variables, a detail view model and an item, for
 * the co_detail_bottom_sheet layout. inflate creates the layout and bind wraps an existing one,
 * both through DataBindingUtil and its mapper chain, which supplies the concrete subclass for the
 * layout id. The subclass passes the views into the constructor and implements both setters. The
 * getters read back the protected fields the subclass fills. Setting one variable does not touch
 * the other, so a caller that needs both must set both.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltenor.app.R;
import com.soltenor.app.ui.fair.bottomsheet.CoDetailViewModel;
import com.soltenor.app.ui.fair.bottomsheet.CoItemVM;

/**
 * Binding of the collaborator details bottom sheet (co_detail_bottom_sheet).
 */
public abstract class CoDetailBottomSheetBinding extends ViewDataBinding {
    /**
     * Each value view (coProfileName, coProfileEmail, ...) has a label view of the same name
     * ending in Static; both are final and fixed at construction.
     */
    @NonNull
    public final TextView coProfileAbout;

    @NonNull
    public final TextView coProfileAboutStatic;

    @NonNull
    public final TextView coProfileAddress;

    @NonNull
    public final TextView coProfileAddressStatic;

    @NonNull
    public final TextView coProfileCountry;

    @NonNull
    public final TextView coProfileCountryStatic;

    @NonNull
    public final TextView coProfileEmail;

    @NonNull
    public final TextView coProfileEmailStatic;

    @NonNull
    public final TextView coProfileFax;

    @NonNull
    public final TextView coProfileFaxStatic;

    /**
     * The only ImageView among the fields; every other one is a TextView.
     */
    @NonNull
    public final ImageView coProfileLogo;

    @NonNull
    public final TextView coProfileManager;

    @NonNull
    public final TextView coProfileManagerStatic;

    @NonNull
    public final TextView coProfileName;

    @NonNull
    public final TextView coProfileNameStatic;

    @NonNull
    public final TextView coProfilePhone;

    @NonNull
    public final TextView coProfilePhoneStatic;

    @NonNull
    public final TextView coProfileWebsite;

    @NonNull
    public final TextView coProfileWebsiteStatic;

    @Bindable
    protected CoDetailViewModel mDetailViewModel;

    @Bindable
    protected CoItemVM mItem;

    /**
     * ViewDataBinding receives the first three arguments; _localFieldCount sizes its table of
     * observed fields. The nineteen views must arrive in this order, because each lands in the
     * field at the same position and eighteen share the TextView type, so a misordered call would
     * compile and bind the wrong views.
     */
    protected CoDetailBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView coProfileAbout
            , TextView coProfileAboutStatic
            , TextView coProfileAddress
            , TextView coProfileAddressStatic
            , TextView coProfileCountry
            , TextView coProfileCountryStatic
            , TextView coProfileEmail
            , TextView coProfileEmailStatic
            , TextView coProfileFax
            , TextView coProfileFaxStatic
            , ImageView coProfileLogo
            , TextView coProfileManager
            , TextView coProfileManagerStatic
            , TextView coProfileName
            , TextView coProfileNameStatic
            , TextView coProfilePhone
            , TextView coProfilePhoneStatic
            , TextView coProfileWebsite
            , TextView coProfileWebsiteStatic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coProfileAbout = coProfileAbout;
        this.coProfileAboutStatic = coProfileAboutStatic;
        this.coProfileAddress = coProfileAddress;
        this.coProfileAddressStatic = coProfileAddressStatic;
        this.coProfileCountry = coProfileCountry;
        this.coProfileCountryStatic = coProfileCountryStatic;
        this.coProfileEmail = coProfileEmail;
        this.coProfileEmailStatic = coProfileEmailStatic;
        this.coProfileFax = coProfileFax;
        this.coProfileFaxStatic = coProfileFaxStatic;
        this.coProfileLogo = coProfileLogo;
        this.coProfileManager = coProfileManager;
        this.coProfileManagerStatic = coProfileManagerStatic;
        this.coProfileName = coProfileName;
        this.coProfileNameStatic = coProfileNameStatic;
        this.coProfilePhone = coProfilePhone;
        this.coProfilePhoneStatic = coProfilePhoneStatic;
        this.coProfileWebsite = coProfileWebsite;
        this.coProfileWebsiteStatic = coProfileWebsiteStatic;
    }

    /**
     * Abstract; the subclass stores and re-binds the view model, and null is allowed.
     */
    public abstract void setDetailViewModel(@Nullable CoDetailViewModel detailViewModel);

    @Nullable
    public CoDetailViewModel getDetailViewModel() {
        return mDetailViewModel;
    }

    /**
     * Set separately from the detail view model; null is allowed.
     */
    public abstract void setItem(@Nullable CoItemVM item);

    @Nullable
    public CoItemVM getItem() {
        return mItem;
    }

    /**
     * Inflates co_detail_bottom_sheet; attachToRoot true also adds the new view to root, false
     * uses root only for layout parameters. The component comes from DataBindingUtil's default,
     * null unless one was set.
     */
    @NonNull
    public static CoDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CoDetailBottomSheetBinding>inflateInternal(inflater, R.layout.co_detail_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view already inflated from co_detail_bottom_sheet; the cast relies on the mapper
     * producing this type for that id.
     */
    public static CoDetailBottomSheetBinding bind(@NonNull View view) {
        return (CoDetailBottomSheetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.co_detail_bottom_sheet);
    }
}
