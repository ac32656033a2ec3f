/*
 * Abstract base for the drawer profile layout binding; its constructor passes only the binding
 * component, root view and local field count on to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class DrawerProfileBaseBinding extends ViewDataBinding {
    public DrawerProfileBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView fullNameText, CircularImageView profileImage, TextView usernameText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
