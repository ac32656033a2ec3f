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
    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView startAtText;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView container;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView endAtText;

    @NonNull
    public final CardView detailsButton;

    @NonNull
    public final ExpandableLayout expandView;

    @NonNull
    public final TextView execAdminText;

    @NonNull
    public final TextView aPhoneText;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView managerText;

    @NonNull
    public final TextView mPhoneText;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @Bindable
    protected ForeignFairListItemViewModel mViewModel;

    protected ForeignFairListItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView textView1
            , TextView startAtText
            , ImageView image
            , ImageView container
            , TextView titleText
            , TextView endAtText
            , CardView detailsButton
            , ExpandableLayout expandView
            , TextView execAdminText
            , TextView aPhoneText
            , TextView textView2
            , TextView textView3
            , TextView managerText
            , TextView mPhoneText
            , TextView textView4
            , TextView textView5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView1 = textView1;
        this.startAtText = startAtText;
        this.image = image;
        this.container = container;
        this.titleText = titleText;
        this.endAtText = endAtText;
        this.detailsButton = detailsButton;
        this.expandView = expandView;
        this.execAdminText = execAdminText;
        this.aPhoneText = aPhoneText;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.managerText = managerText;
        this.mPhoneText = mPhoneText;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    public abstract void setViewModel(@Nullable ForeignFairListItemViewModel viewModel);

    @Nullable
    public ForeignFairListItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ForeignFairListItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ForeignFairListItemBaseBinding>inflateInternal(inflater, R.layout.foreign_fair_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ForeignFairListItemBaseBinding bind(@NonNull View view) {
        return (ForeignFairListItemBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.foreign_fair_list_item);
    }
}
