/*
 * Abstract base for a binding over a layout of text views, two buttons, two TextInputEditText
 * fields and an image view. It also carries a bindable PhoneInputViewModel that a subclass stores
 * through setViewModel and getViewModel returns. The constructor passes the binding component,
 * root and local field count to ViewDataBinding and keeps the view references in final fields.
 */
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

public abstract class PhoneInputBinding extends ViewDataBinding {

    @NonNull
    public final TextView phoneFragmentVerifyPhoneNumber;
    @NonNull
    public final TextView phoneFragmentVerifyPhoneNumberDescription;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final Button phoneInputConfirmButton;
    @NonNull
    public final TextInputEditText phoneInputNumberEditText;
    @NonNull
    public final TextInputEditText phoneInputPreNumberEditText;
    @NonNull
    public final Button phoneInputSkipButton;
    @NonNull
    public final ImageView phoneInputToolbarBack;
    @NonNull
    public final TextView errorText;

    /**
     * Stays null until a subclass's setViewModel assigns it.
     */
    @Bindable
    protected PhoneInputViewModel mViewModel;

    /**
     * localFieldCount goes to ViewDataBinding, which sizes its observer slots from it.
     */
    public PhoneInputBinding(Object bindingComponent, View root, int localFieldCount
        , Toolbar toolbar, TextView phoneFragmentVerifyPhoneNumber, TextView phoneFragmentVerifyPhoneNumberDescription, TextView hintText, Button phoneInputConfirmButton, TextInputEditText phoneInputNumberEditText, TextInputEditText phoneInputPreNumberEditText, Button phoneInputSkipButton, ImageView phoneInputToolbarBack, TextView errorText) {
            super(bindingComponent, root, localFieldCount);
        this.phoneFragmentVerifyPhoneNumber = phoneFragmentVerifyPhoneNumber;
        this.phoneFragmentVerifyPhoneNumberDescription = phoneFragmentVerifyPhoneNumberDescription;
        this.hintText = hintText;
        this.phoneInputConfirmButton = phoneInputConfirmButton;
        this.phoneInputNumberEditText = phoneInputNumberEditText;
        this.phoneInputPreNumberEditText = phoneInputPreNumberEditText;
        this.phoneInputSkipButton = phoneInputSkipButton;
        this.phoneInputToolbarBack = phoneInputToolbarBack;
        this.errorText = errorText;
    }




    /**
     * Abstract, so the concrete binding decides how a new view model is stored and applied.
     */
    public abstract void setViewModel(@Nullable PhoneInputViewModel viewModel);

    @Nullable
    public PhoneInputViewModel getViewModel() {
        return mViewModel;
    }


}
