/*
 * Builds the profile edit binding from the inflated layout. mapBindings resolves 15 view slots,
 * the constructor hands them to the base class, and invalidateAll schedules one pass. That pass
 * only applies a fixed typeface to nine views. Nothing in the view model is observed or bound, so
 * there are no observed fields and a pass does nothing unless invalidateAll has set its bit again.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltenor.app.R;

public class ProfileEditBindingImpl extends ProfileEditBinding   {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_edit_toolbar, 10);
        sViewsWithIds.put(R.id.profile_edit_toolbar_back, 11);
        sViewsWithIds.put(R.id.profile_edit_scroll_view, 12);
        sViewsWithIds.put(R.id.email_login_form, 13);
        // Slots 10 to 14 hold views found by id rather than by binding tag. This includes the
        // gender radio group, whose tag is therefore not cleared below.
        sViewsWithIds.put(R.id.profile_edit_gender_group, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public ProfileEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 15 slots: 0 is the root, 1 to 9 are the tagged views and 10 to 14 are the
        // id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ProfileEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed fields, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.Button) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.ScrollView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileEditUsernameEditText.setTag(null);
        this.profileEditEmailEditText.setTag(null);
        this.profileEditRadioMale.setTag(null);
        this.titleText.setTag(null);
        this.profileEditLastNameEditText.setTag(null);
        this.profileEditNameEditText.setTag(null);
        this.profileEditRadioFemale.setTag(null);
        this.profileEditConfirmButton.setTag(null);
        this.profileEditGenderTextView.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones initial flags with 0x2, the only bit executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the variable id for viewModel, and other ids return false. A non-null object of
        // the wrong type throws ClassCastException.
        if (20 == variableId) {
            setViewModel((com.soltenor.app.ui.profile.ProfileEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model is stored without setting a flag, notifying listeners or requesting a rebind,
     * so setting it changes no view.
     */
    @Override
    public void setViewModel(@Nullable com.soltenor.app.ui.profile.ProfileEditViewModel ViewModel) {
        // the layout binds no expression of the view model
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every call returns false and never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This is true only after invalidateAll, because setViewModel sets no bit and so never
        // leads here.
        if ((dirtyFlags & 0x2L) != 0) {

            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.profileEditUsernameEditText, "iransans");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.profileEditEmailEditText, "iransans");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.profileEditRadioMale, "iransans");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.titleText, "iransans");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.profileEditLastNameEditText, "iransans");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.profileEditNameEditText, "iransans");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.profileEditRadioFemale, "iransans");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.profileEditConfirmButton, "iransans");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.profileEditGenderTextView, "iransans");
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
