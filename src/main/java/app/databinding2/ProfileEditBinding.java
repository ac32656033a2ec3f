package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the profile edit layout; constructor arguments come in slot order from the
 * subclass, and only some of them are kept as fields.
 */
public abstract class ProfileEditBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button saveButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText emailInput;
    @NonNull
    public final android.widget.RadioGroup genderGroup;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText firstNameInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText lastNameInput;
    @NonNull
    public final android.widget.RadioButton maleRadio;
    @NonNull
    public final android.widget.RadioButton femaleRadio;
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText bioInput;
    @NonNull
    public final android.widget.TextView footerText;
    /**
     * The order of these parameters must match the order of the casts in the subclass; a swapped
     * pair would store a view under the wrong field or throw a ClassCastException.
     */
    public ProfileEditBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout emailLoginForm
        , android.widget.Button saveButton
        , com.google.android.material.textfield.TextInputEditText emailInput
        , android.widget.RadioGroup genderGroup
        , android.widget.TextView titleText
        , com.google.android.material.textfield.TextInputEditText firstNameInput
        , com.google.android.material.textfield.TextInputEditText lastNameInput
        , android.widget.RadioButton maleRadio
        , android.widget.RadioButton femaleRadio
        , android.widget.ScrollView profileEditScrollView
        , androidx.appcompat.widget.Toolbar profileEditToolbar
        , android.widget.ImageView profileEditToolbarBack
        , com.google.android.material.textfield.TextInputEditText bioInput
        , android.widget.TextView footerText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.emailInput = emailInput;
        this.genderGroup = genderGroup;
        this.titleText = titleText;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.maleRadio = maleRadio;
        this.femaleRadio = femaleRadio;
        // avatarImage is filled from the argument named profileEditToolbarBack, which the subclass
        // takes from slot 11, the toolbar back id.
        this.avatarImage = profileEditToolbarBack;
        this.bioInput = bioInput;
        this.footerText = footerText;
    }
    public abstract void setViewModel(@Nullable com.soltenor.app.ui.profile.ProfileEditViewModel ViewModel);
}
