package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.soltenor.app.ui.auth.phone.PhoneInputViewModel;

/**
 * Base binding for the phone input screen. The view fields get assigned once here and the view
 * model is set through the abstract setter.
 */
public abstract class PhoneInputBinding extends ViewDataBinding {

    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextInputEditText phoneEditText;
    @NonNull
    public final TextInputEditText codeEditText;
    @NonNull
    public final Button resendButton;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView errorText;

    @Bindable
    public PhoneInputViewModel viewModel;

    /**
     * The toolbar argument is accepted but no field keeps it, so the binding gives no access to
     * it.
     */
    public PhoneInputBinding(Object bindingComponent, View root, int localFieldCount
        , Toolbar toolbar, TextView headerText, TextView descriptionText, TextView hintText, Button submitButton, TextInputEditText phoneEditText, TextInputEditText codeEditText, Button resendButton, ImageView logoImage, TextView errorText) {
            super(bindingComponent, root, localFieldCount);
        this.headerText = headerText;
        this.descriptionText = descriptionText;
        this.hintText = hintText;
        this.submitButton = submitButton;
        this.phoneEditText = phoneEditText;
        this.codeEditText = codeEditText;
        this.resendButton = resendButton;
        this.logoImage = logoImage;
        this.errorText = errorText;
    }




    /**
     * Subclasses must mark the viewModel dirty and request a rebind. A null value means the bound
     * views get no data.
     */
    public abstract void setViewModel(@Nullable PhoneInputViewModel viewModel);


}
