/*
 * Holds the view references and one view-model variable for the foreign_fair_list_item layout. A
 * row's binding comes from inflate or bind, which both delegate to DataBindingUtil so its mapper
 * chain can supply the concrete subclass for the layout id. The subclass passes the views into the
 * constructor and implements setViewModel. getViewModel reads back the field the two share. The
 * view fields never change after construction, while the view model can be replaced.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltenor.app.R;
import com.soltenor.app.ui.fair.foreign.ForeignFairListItemViewModel;
import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Binding of one row of the foreign fair list (foreign_fair_list_item): the card opens the presenter details, the icon shares the fair.
 */
public abstract class ForeignFairListItemBaseBinding extends ViewDataBinding {
    /**
     * All view fields are final and set only in the constructor. The ...Label and ...Text pairs
     * are separate views, matched by name.
     */
    @NonNull
    public final TextView toLabel;

    @NonNull
    public final TextView startAtText;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView shareImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView endAtText;

    @NonNull
    public final CardView detailsButton;

    /**
     * ExpandableLayout comes from the net.cachapa library rather than the platform.
     */
    @NonNull
    public final ExpandableLayout expandView;

    @NonNull
    public final TextView execAdminText;

    @NonNull
    public final TextView aPhoneText;

    @NonNull
    public final TextView aPhoneLabel;

    @NonNull
    public final TextView execAdminLabel;

    @NonNull
    public final TextView managerText;

    /**
     * Despite the m prefix, mPhoneText and mPhoneLabel are views from the layout; mViewModel is
     * the bound variable.
     */
    @NonNull
    public final TextView mPhoneText;

    @NonNull
    public final TextView mPhoneLabel;

    @NonNull
    public final TextView managerLabel;

    @Bindable
    protected ForeignFairListItemViewModel mViewModel;

    /**
     * The first three arguments go unchanged to ViewDataBinding, where _localFieldCount sizes the
     * table of observed fields. The views follow field order, and twelve are TextViews, so a
     * swapped pair would compile yet bind the wrong views.
     */
    protected ForeignFairListItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView toLabel
            , TextView startAtText
            , ImageView image
            , ImageView shareImage
            , TextView titleText
            , TextView endAtText
            , CardView detailsButton
            , ExpandableLayout expandView
            , TextView execAdminText
            , TextView aPhoneText
            , TextView aPhoneLabel
            , TextView execAdminLabel
            , TextView managerText
            , TextView mPhoneText
            , TextView mPhoneLabel
            , TextView managerLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toLabel = toLabel;
        this.startAtText = startAtText;
        this.image = image;
        this.shareImage = shareImage;
        this.titleText = titleText;
        this.endAtText = endAtText;
        this.detailsButton = detailsButton;
        this.expandView = expandView;
        this.execAdminText = execAdminText;
        this.aPhoneText = aPhoneText;
        this.aPhoneLabel = aPhoneLabel;
        this.execAdminLabel = execAdminLabel;
        this.managerText = managerText;
        this.mPhoneText = mPhoneText;
        this.mPhoneLabel = mPhoneLabel;
        this.managerLabel = managerLabel;
    }

    /**
     * Abstract; the subclass stores and re-binds the view model, and null is accepted.
     */
    public abstract void setViewModel(@Nullable ForeignFairListItemViewModel viewModel);

    @Nullable
    public ForeignFairListItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates foreign_fair_list_item with DataBindingUtil's default component. attachToRoot true
     * adds the row to root; false lets root only supply layout parameters.
     */
    @NonNull
    public static ForeignFairListItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ForeignFairListItemBaseBinding>inflateInternal(inflater, R.layout.foreign_fair_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view already inflated from foreign_fair_list_item; the cast depends on the mapper
     * returning this type for that id.
     */
    public static ForeignFairListItemBaseBinding bind(@NonNull View view) {
        return (ForeignFairListItemBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.foreign_fair_list_item);
    }
}
