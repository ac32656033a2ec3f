package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Base view holder for the form layout. The implementation supplies the views from its slot array.
 */
public abstract class FormBinding extends ViewDataBinding {

    @NonNull
    public final Button firstButton;
    @NonNull
    public final TextInputEditText inputField;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Button secondButton;

    public FormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button firstButton
        , TextInputEditText inputField
        , TextView titleText
        , Button secondButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.inputField = inputField;
        this.titleText = titleText;
        this.secondButton = secondButton;
    }
}
