package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.soltenor.app.ui.collaborator.CollaboratorListItemVM;

/**
 * Holds the collaborator item's views and bound item. setItem is left to subclasses, which set
 * mItem and schedule the rebind.
 */
public abstract class CollaboratorListItemBinding extends ViewDataBinding {

    @Bindable
    public CollaboratorListItemVM mItem;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    /**
     * _localFieldCount is the number of observable slots the subclass registers. The view
     * parameters are in layout-binding order, not numeric order.
     */
    public CollaboratorListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView1, TextView textView2, TextView textView3, TextView textView4, ImageView imageView1, TextView textView5, ImageView imageView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.imageView1 = imageView1;
        this.textView5 = textView5;
        this.imageView2 = imageView2;
    }

    public abstract void setItem(@Nullable CollaboratorListItemVM Item);
}
