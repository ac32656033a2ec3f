/*
 * Holds the registration screen's view references and its view model for a subclass that maps and
 * binds them. The constructor hands the component, root and observable slot count to
 * ViewDataBinding and keeps five of the views in final fields. getViewModel returns whatever the
 * subclass's setViewModel last stored, or null before any call.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.soltenor.app.ui.auth.register.RegisterViewModel;

public abstract class RegisterBindingBase extends ViewDataBinding {

    // views
    @NonNull
    public final Button registerConfirmButton;
    @NonNull
    public final TextInputEditText registerLastNameEditText;
    @NonNull
    public final TextInputEditText registerNameEditText;
    @NonNull
    public final ImageView registrationToolbarBack;
    @NonNull
    public final TextView titleText;

    public RegisterBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , Toolbar toolbar, Button registerConfirmButton, TextInputEditText registerLastNameEditText, TextInputEditText registerNameEditText
        , ImageView registrationToolbarBack, TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.registerConfirmButton = registerConfirmButton;
        this.registerLastNameEditText = registerLastNameEditText;
        this.registerNameEditText = registerNameEditText;
        this.registrationToolbarBack = registrationToolbarBack;
        this.titleText = titleText;
    }

    /**
     * Bindable and protected, so the subclass setter writes it directly and its property id can be
     * used in change notifications.
     */
    @androidx.databinding.Bindable
    protected RegisterViewModel mViewModel;

    /**
     * Each implementation decides whether storing a model also marks dirty bits and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable RegisterViewModel ViewModel);

    @Nullable
    public RegisterViewModel getViewModel() {
        return mViewModel;
    }
}
