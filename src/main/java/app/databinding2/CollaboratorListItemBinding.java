/*
 * Declares the abstract binding for a collaborator list row. It holds seven row views and the
 * bound CollaboratorListItemVM, and leaves setItem to a concrete subclass that fills the views
 * from that item.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.soltenor.app.ui.collaborator.CollaboratorListItemVM;

public abstract class CollaboratorListItemBinding extends ViewDataBinding {

    @Bindable
    protected CollaboratorListItemVM mItem;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ImageView shareImage;

    @NonNull
    public final TextView boothText;

    @NonNull
    public final TextView internalFairDetailCoListItemBoothStatic;

    @NonNull
    public final TextView internalFairDetailCoListItemHallStatic;

    @NonNull
    public final TextView hallNameText;

    @NonNull
    public final TextView nameText;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
     * uses; the views arrive in a fixed order the subclass must match, e.g. logoImage is the fifth
     * view argument.
     */
    public CollaboratorListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView boothText, TextView internalFairDetailCoListItemBoothStatic, TextView internalFairDetailCoListItemHallStatic, TextView hallNameText, ImageView logoImage, TextView nameText, ImageView shareImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boothText = boothText;
        this.internalFairDetailCoListItemBoothStatic = internalFairDetailCoListItemBoothStatic;
        this.internalFairDetailCoListItemHallStatic = internalFairDetailCoListItemHallStatic;
        this.hallNameText = hallNameText;
        this.logoImage = logoImage;
        this.nameText = nameText;
        this.shareImage = shareImage;
    }

    public abstract void setItem(@Nullable CollaboratorListItemVM Item);

    @Nullable
    public CollaboratorListItemVM getItem() {
        return mItem;
    }
}
