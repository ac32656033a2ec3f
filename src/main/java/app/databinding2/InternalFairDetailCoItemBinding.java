/*
 * Holds the views and one item variable for the internal_fair_detail_co_item layout. inflate and
 * bind both go through DataBindingUtil, whose mapper chain supplies the concrete subclass for the
 * layout id. That subclass fills the view fields through the constructor and implements setItem.
 * getItem reads back the field they share.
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
import com.soltenor.app.ui.fair.internalfairdetail.InternalFairDetailCollaboratorListItemVM;

/**
 * Binding of one collaborator row of the fair detail screen (internal_fair_detail_co_item).
 */
public abstract class InternalFairDetailCoItemBinding extends ViewDataBinding {
    /**
     * The views are final and set once in the constructor. boothText and hallNameText are value
     * views; the two ...Static fields are their separate label views.
     */
    @NonNull
    public final TextView boothText;

    @NonNull
    public final TextView internalFairDetailCoListItemBoothStatic;

    @NonNull
    public final TextView internalFairDetailCoListItemHallStatic;

    @NonNull
    public final TextView hallNameText;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView shareImage;

    @Bindable
    protected InternalFairDetailCollaboratorListItemVM mItem;

    /**
     * ViewDataBinding takes the first three arguments, with _localFieldCount sizing its
     * observed-field table. The seven views must follow field order, because five of them are
     * TextViews and a swap would compile unnoticed.
     */
    protected InternalFairDetailCoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView boothText
            , TextView internalFairDetailCoListItemBoothStatic
            , TextView internalFairDetailCoListItemHallStatic
            , TextView hallNameText
            , ImageView logoImage
            , TextView nameText
            , ImageView shareImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boothText = boothText;
        this.internalFairDetailCoListItemBoothStatic = internalFairDetailCoListItemBoothStatic;
        this.internalFairDetailCoListItemHallStatic = internalFairDetailCoListItemHallStatic;
        this.hallNameText = hallNameText;
        this.logoImage = logoImage;
        this.nameText = nameText;
        this.shareImage = shareImage;
    }

    /**
     * Abstract; the subclass stores and re-binds the item, and null is accepted.
     */
    public abstract void setItem(@Nullable InternalFairDetailCollaboratorListItemVM item);

    @Nullable
    public InternalFairDetailCollaboratorListItemVM getItem() {
        return mItem;
    }

    /**
     * Inflates the layout with the default component; attachToRoot decides whether the row is
     * added to root or root only supplies layout parameters.
     */
    @NonNull
    public static InternalFairDetailCoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<InternalFairDetailCoItemBinding>inflateInternal(inflater, R.layout.internal_fair_detail_co_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from internal_fair_detail_co_item; the cast expects the mapper
     * to return this type.
     */
    public static InternalFairDetailCoItemBinding bind(@NonNull View view) {
        return (InternalFairDetailCoItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.internal_fair_detail_co_item);
    }
}
