/*
 * Holds the views and one variable, internalItem, for the internal_fair_list_item layout. inflate
 * and bind delegate to DataBindingUtil, whose mapper chain supplies the concrete subclass for the
 * layout id. That subclass passes the views to the constructor and implements setInternalItem.
 * getInternalItem reads back the shared field. The variable is reached only through these
 * internalItem-named accessors.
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
import com.soltenor.app.ui.fair.internal.InternalFairListItemViewModel;

/**
 * Binding of one row of the internal fair list (internal_fair_list_item).
 */
public abstract class InternalFairItemBinding extends ViewDataBinding {
    /**
     * The views are final and fixed at construction. startAtText/startAtLabel and
     * endAtText/endAtLabel are separate value and label views.
     */
    @NonNull
    public final TextView startAtText;

    @NonNull
    public final TextView startAtLabel;

    @NonNull
    public final ImageView fairImage;

    @NonNull
    public final ImageView shareImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView endAtText;

    @NonNull
    public final TextView endAtLabel;

    @NonNull
    public final CardView cardView;

    @Bindable
    protected InternalFairListItemViewModel mInternalItem;

    /**
     * The first three arguments go to ViewDataBinding, where _localFieldCount sizes the
     * observed-field table. The eight views follow field order; five are TextViews, so a
     * misordered call would still compile.
     */
    protected InternalFairItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView startAtText
            , TextView startAtLabel
            , ImageView fairImage
            , ImageView shareImage
            , TextView titleText
            , TextView endAtText
            , TextView endAtLabel
            , CardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startAtText = startAtText;
        this.startAtLabel = startAtLabel;
        this.fairImage = fairImage;
        this.shareImage = shareImage;
        this.titleText = titleText;
        this.endAtText = endAtText;
        this.endAtLabel = endAtLabel;
        this.cardView = cardView;
    }

    /**
     * Abstract; the subclass stores and re-binds the item, and null is allowed.
     */
    public abstract void setInternalItem(@Nullable InternalFairListItemViewModel internalItem);

    @Nullable
    public InternalFairListItemViewModel getInternalItem() {
        return mInternalItem;
    }

    /**
     * Inflates internal_fair_list_item with DataBindingUtil's default component; attachToRoot true
     * adds the row to root.
     */
    @NonNull
    public static InternalFairItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<InternalFairItemBinding>inflateInternal(inflater, R.layout.internal_fair_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view already inflated from internal_fair_list_item; the cast relies on the mapper
     * returning this type for that id.
     */
    public static InternalFairItemBinding bind(@NonNull View view) {
        return (InternalFairItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.internal_fair_list_item);
    }
}
