/*
 * Holds the sponsor list item's logo image, link text and name text, plus its view model, for a
 * subclass that maps and binds them. The constructor forwards the component, root and observable
 * slot count to ViewDataBinding. getViewModel returns the last model the subclass stored, or null
 * before any.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.soltenor.app.ui.fair.internalfairdetail.InternalFairDetailSponsorsListItemViewModel;

public abstract class SponsorsListItemBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView linkText;
    @NonNull
    public final TextView nameText;
    // variables
    @Bindable
    protected InternalFairDetailSponsorsListItemViewModel mViewModel;

    public SponsorsListItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView logoImage, TextView linkText, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.linkText = linkText;
        this.nameText = nameText;
    }

    /**
     * The implementation is responsible for marking dirty bits and requesting a rebind after
     * storing the model.
     */
    public abstract void setViewModel(@Nullable com.soltenor.app.ui.fair.internalfairdetail.InternalFairDetailSponsorsListItemViewModel ViewModel);

    @Nullable
    public InternalFairDetailSponsorsListItemViewModel getViewModel() {
        return mViewModel;
    }
}
