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

/**
 * Base for the verification screen. It holds five single-digit inputs and the timer, resend and
 * verify controls. The Toolbar passed to the constructor is not kept.
 */
public abstract class VerificationBaseBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView resendText;

    @NonNull
    public final TextInputEditText firstDigitInput;

    @NonNull
    public final TextInputEditText secondDigitInput;

    @NonNull
    public final TextInputEditText thirdDigitInput;

    @NonNull
    public final TextInputEditText fourthDigitInput;

    @NonNull
    public final TextInputEditText fifthDigitInput;

    @NonNull
    public final TextView timerText;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final Button verifyButton;

    /**
     * The toolbar argument is dropped. The order of the remaining parameters must match the order
     * in which the subclass casts its binding slots.
     */
    public VerificationBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, ProgressBar progressBar, TextView titleText, TextView subtitleText, TextView resendText, TextInputEditText firstDigitInput, TextInputEditText secondDigitInput, TextInputEditText thirdDigitInput, TextInputEditText fourthDigitInput, TextInputEditText fifthDigitInput, TextView timerText, ImageView backImage, Button verifyButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.resendText = resendText;
        this.firstDigitInput = firstDigitInput;
        this.secondDigitInput = secondDigitInput;
        this.thirdDigitInput = thirdDigitInput;
        this.fourthDigitInput = fourthDigitInput;
        this.fifthDigitInput = fifthDigitInput;
        this.timerText = timerText;
        this.backImage = backImage;
        this.verifyButton = verifyButton;
    }

    public abstract void setViewModel(@Nullable VerificationViewModel viewModel);

    @Bindable
    public VerificationViewModel viewModel;
}
