/*
 * Binds the phone input screen's views to PhoneInputViewModel, whose only observed value is a
 * MutableLiveData of Integer for progress visibility. Setting the view model, or a change in that
 * LiveData, marks a flag and schedules a rebind. executeBindings then re-registers the observer
 * and hands the LiveData to the loading view's visibility adapter. A full invalidate (0x4) also
 * applies the fixed typeface to the screen's text views, edit texts and buttons.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltenor.app.R;

public class PhoneInputBindingImpl extends PhoneInputBinding   {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.news_detail_toolbar, 10);
        // The toolbar and its back image carry no expressions, so they are found by id into slots
        // 10 and 11.
        sViewsWithIds.put(R.id.phone_input_toolbar_back, 11);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    /**
     * The loading view is kept only in this class because the base constructor has no parameter
     * for it. It is the target of the visibility binding.
     */
    @NonNull
    public final com.soltenor.app.utils.view.DotsBounceLoading mboundView8;
    public PhoneInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots: 0 is the root scroll view, 1 to 9 are the tagged views, and 10
        // and 11 are the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PhoneInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is 1 observed field, id 0, and it is used for progressVisibility.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        this.errorText.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (com.soltenor.app.utils.view.DotsBounceLoading) bindings[8];
        this.mboundView8.setTag(null);
        this.phoneInputPreNumberEditText.setTag(null);
        this.phoneFragmentVerifyPhoneNumberDescription.setTag(null);
        this.hintText.setTag(null);
        this.phoneFragmentVerifyPhoneNumber.setTag(null);
        this.phoneInputNumberEditText.setTag(null);
        this.phoneInputSkipButton.setTag(null);
        this.phoneInputConfirmButton.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x4, but only once every view field is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 3 is the variable id for viewModel, and other ids return false. A non-null object of the
        // wrong type throws ClassCastException.
        if (3 == variableId) {
            setViewModel((com.soltenor.app.ui.auth.phone.PhoneInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.soltenor.app.ui.auth.phone.PhoneInputViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside 0x7, so a new view model re-reads progressVisibility and moves the
            // observer to its LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressVisibility(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelProgressVisibility(int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        java.lang.Integer viewModelProgressVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelProgressVisibility = null;
        com.soltenor.app.ui.auth.phone.PhoneInputViewModel viewModel = mViewModel;

        // 0x7 is 0x1 | 0x2 | 0x4, so a LiveData change, a new view model or a full invalidate all
        // lead here.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.progressVisibility
                    viewModelProgressVisibility = viewModel.getProgressVisibility();
                }
                // With a null view model this registers null, which drops the observer on the old
                // LiveData.
                updateLiveDataRegistration(0, viewModelProgressVisibility);


                if (viewModelProgressVisibility != null) {
                    // read viewModel.progressVisibility.getValue()
                    viewModelProgressVisibilityGetValue = viewModelProgressVisibility.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter receives the LiveData object itself, not its current value, and it
            // receives null when there is no view model.
            com.soltenor.app.utils.view.BindingAdaptersKt.setMutableVisibility(this.mboundView8, viewModelProgressVisibility);
        }
        // The typefaces depend on nothing variable, so only invalidateAll applies them.
        if ((dirtyFlags & 0x4L) != 0) {

            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.errorText, "iransans");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.phoneInputPreNumberEditText, "iransans");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.phoneFragmentVerifyPhoneNumberDescription, "iransans");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.hintText, "iransans");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.phoneFragmentVerifyPhoneNumber, "iransans");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.phoneInputNumberEditText, "iransans");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.phoneInputSkipButton, "iransans");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.phoneInputConfirmButton, "iransans");
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progressVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
