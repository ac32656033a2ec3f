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

/**
 * Shared base for the registration layout. It exposes the bound views and a view model setter.
 */
public abstract class RegisterBindingBase extends ViewDataBinding {

    // views
    @NonNull
    public final Button nextButton;
    @NonNull
    public final TextInputEditText firstNameInput;
    @NonNull
    public final TextInputEditText lastNameInput;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView titleText;

    /**
     * The toolbar argument is accepted but not kept in a field.
     */
    public RegisterBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , Toolbar toolbar, Button nextButton, TextInputEditText firstNameInput, TextInputEditText lastNameInput
        , ImageView avatarImage, TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
    }

    /**
     * Subclasses define what a new view model does to the binding.
     */
    public abstract void setViewModel(@Nullable RegisterViewModel ViewModel);
}
