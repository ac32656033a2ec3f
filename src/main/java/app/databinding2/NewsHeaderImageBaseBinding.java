/*
 * Abstract base that exposes one ImageView as the field image; NewsHeaderImageBinding supplies it
 * from its mapped views and passes the rest to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NewsHeaderImageBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    public NewsHeaderImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
}
