package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the notification dialog layout. The constructor accepts a CardView but keeps no field for
 * it, so subclasses can reach only the image and the text.
 */
public abstract class NotifDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView notifTitle;

    /**
     * The cardView argument is not stored anywhere.
     */
    public NotifDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ImageView image, TextView notifTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        // The views are stored exactly as passed. Both are marked non-null, so the caller must
        // supply views from the layout.
        this.image = image;
        this.notifTitle = notifTitle;
    }
}
