/*
 * Declares the typed view fields of the profile edit screen and a bindable ProfileEditViewModel
 * slot for an implementation subclass to fill. The subclass passes every view to the constructor
 * in a fixed order. The form container, scroll view and toolbar are accepted but not stored, and
 * the other views become public final fields.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileEditBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button profileEditConfirmButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText profileEditEmailEditText;
    @NonNull
    public final android.widget.RadioGroup profileEditGenderGroup;
    @NonNull
    public final android.widget.TextView profileEditGenderTextView;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText profileEditLastNameEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText profileEditNameEditText;
    @NonNull
    public final android.widget.RadioButton profileEditRadioFemale;
    @NonNull
    public final android.widget.RadioButton profileEditRadioMale;
    @NonNull
    public final android.widget.ImageView profileEditToolbarBack;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText profileEditUsernameEditText;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * The parameters are positional: each argument must be a view of that parameter's type, so the
     * subclass call and this list must change together. emailLoginForm, profileEditScrollView and
     * profileEditToolbar have no field and are dropped after the call.
     */
    public ProfileEditBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout emailLoginForm
        , android.widget.Button profileEditConfirmButton
        , com.google.android.material.textfield.TextInputEditText profileEditEmailEditText
        , android.widget.RadioGroup profileEditGenderGroup
        , android.widget.TextView profileEditGenderTextView
        , com.google.android.material.textfield.TextInputEditText profileEditLastNameEditText
        , com.google.android.material.textfield.TextInputEditText profileEditNameEditText
        , android.widget.RadioButton profileEditRadioFemale
        , android.widget.RadioButton profileEditRadioMale
        , android.widget.ScrollView profileEditScrollView
        , androidx.appcompat.widget.Toolbar profileEditToolbar
        , android.widget.ImageView profileEditToolbarBack
        , com.google.android.material.textfield.TextInputEditText profileEditUsernameEditText
        , android.widget.TextView titleText
        ) {
        // The base constructor runs first, and _localFieldCount sizes its observed-field table
        // before any view field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.profileEditConfirmButton = profileEditConfirmButton;
        this.profileEditEmailEditText = profileEditEmailEditText;
        this.profileEditGenderGroup = profileEditGenderGroup;
        this.profileEditGenderTextView = profileEditGenderTextView;
        this.profileEditLastNameEditText = profileEditLastNameEditText;
        this.profileEditNameEditText = profileEditNameEditText;
        this.profileEditRadioFemale = profileEditRadioFemale;
        this.profileEditRadioMale = profileEditRadioMale;
        this.profileEditToolbarBack = profileEditToolbarBack;
        this.profileEditUsernameEditText = profileEditUsernameEditText;
        this.titleText = titleText;
    }
    /**
     * Only the subclass's setViewModel writes this field, and it stays null until then.
     */
    @androidx.databinding.Bindable
    protected com.soltenor.app.ui.profile.ProfileEditViewModel mViewModel;

    /**
     * It is abstract, so whether a new view model causes a rebind is left to the implementation.
     */
    public abstract void setViewModel(@Nullable com.soltenor.app.ui.profile.ProfileEditViewModel ViewModel);

    /**
     * Returns the last value stored, or null.
     */
    @Nullable
    public com.soltenor.app.ui.profile.ProfileEditViewModel getViewModel() {
        return mViewModel;
    }
}
