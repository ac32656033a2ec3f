/*
 * Base binding for a services list item. It keeps the icon image, card and title views, set once
 * in the constructor, and holds the bindable view model field that a subclass setter writes and
 * getViewModel reads.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.soltenor.app.ui.service.ServicesListItemViewModel;

public abstract class ServicesListItemBinding extends ViewDataBinding {

    /**
     * Protected so the subclass's setViewModel can assign it. It is null until a model is set, and
     * getViewModel then returns null.
     */
    @Bindable
    protected ServicesListItemViewModel mViewModel;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView titleText;

    /**
     * Views are stored as passed. ServicesListItemBindingImpl supplies the root card as cardView.
     */
    public ServicesListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage
        , CardView cardView
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.cardView = cardView;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable com.soltenor.app.ui.service.ServicesListItemViewModel viewModel);

    @Nullable
    public ServicesListItemViewModel getViewModel() {
        return mViewModel;
    }

}
