/*
 * Base class for the form layout's binding. It keeps final references to the cancel button, the
 * content text field, the name label and the submit button, which a subclass finds and passes in
 * once.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FormBinding extends ViewDataBinding {

    @NonNull
    public final Button fairFeedbackCancelButton;
    @NonNull
    public final TextInputEditText fairFeedbackContentEditText;
    @NonNull
    public final TextView fairFeedbackName;
    @NonNull
    public final Button fairFeedbackSubmitButton;

    /**
     * _localFieldCount tells ViewDataBinding how many observed fields the subclass uses. The four
     * views are stored exactly as passed.
     */
    public FormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button fairFeedbackCancelButton
        , TextInputEditText fairFeedbackContentEditText
        , TextView fairFeedbackName
        , Button fairFeedbackSubmitButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fairFeedbackCancelButton = fairFeedbackCancelButton;
        this.fairFeedbackContentEditText = fairFeedbackContentEditText;
        this.fairFeedbackName = fairFeedbackName;
        this.fairFeedbackSubmitButton = fairFeedbackSubmitButton;
    }
}
