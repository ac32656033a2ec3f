/*
 * Declares the verification screen views exposed as fields, plus the view model slot.
 * VerificationBinding casts its mapped views and passes them here in parameter order. Its
 * setViewModel stores the model in mViewModel, sets a dirty bit and requests a rebind;
 * getViewModel then returns that model.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.soltenor.app.ui.auth.verification2.VerificationViewModel;

public abstract class VerificationBaseBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView verificationChangePhone;

    @NonNull
    public final TextView verificationDescription;

    @NonNull
    public final TextView titleText;

    /**
     * The constructor assigns each parameter to the field of the same name, so if the subclass
     * swaps two of these inputs, each lands in the wrong field with no error, because the types
     * match.
     */
    @NonNull
    public final TextInputEditText verificationFifthNumberEditText;

    @NonNull
    public final TextInputEditText verificationFirstNumberEditText;

    @NonNull
    public final TextInputEditText verificationForthNumberEditText;

    @NonNull
    public final TextInputEditText verificationSecondNumberEditText;

    @NonNull
    public final TextInputEditText verificationThirdNumberEditText;

    @NonNull
    public final TextView verificationTimer;

    @NonNull
    public final ImageView verificationToolbarBack;

    @NonNull
    public final Button verificationVerifyButton;

    /**
     * Assigns each parameter to its field as given; the views come from the subclass's mapBindings
     * array, and this runs before the subclass clears their tags.
     */
    public VerificationBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, ProgressBar progressBar, TextView verificationChangePhone, TextView verificationDescription, TextView titleText, TextInputEditText verificationFifthNumberEditText, TextInputEditText verificationFirstNumberEditText, TextInputEditText verificationForthNumberEditText, TextInputEditText verificationSecondNumberEditText, TextInputEditText verificationThirdNumberEditText, TextView verificationTimer, ImageView verificationToolbarBack, Button verificationVerifyButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.verificationChangePhone = verificationChangePhone;
        this.verificationDescription = verificationDescription;
        this.titleText = titleText;
        this.verificationFifthNumberEditText = verificationFifthNumberEditText;
        this.verificationFirstNumberEditText = verificationFirstNumberEditText;
        this.verificationForthNumberEditText = verificationForthNumberEditText;
        this.verificationSecondNumberEditText = verificationSecondNumberEditText;
        this.verificationThirdNumberEditText = verificationThirdNumberEditText;
        this.verificationTimer = verificationTimer;
        this.verificationToolbarBack = verificationToolbarBack;
        this.verificationVerifyButton = verificationVerifyButton;
    }

    /**
     * VerificationBinding implements this; the dirty bit it sets for the model falls inside the
     * mask that re-reads progressVisibility.
     */
    public abstract void setViewModel(@Nullable VerificationViewModel viewModel);

    @Bindable
    protected VerificationViewModel mViewModel;

    /**
     * Returns null until a model has been set.
     */
    @Nullable
    public VerificationViewModel getViewModel() {
        return mViewModel;
    }
}
