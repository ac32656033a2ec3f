package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.soltenor.app.R;
import com.soltenor.app.ui.auth.verification2.VerificationViewModel;

/**
 * Binding for the verification screen. The dirty bits are: 0x1 for the progressVisibility LiveData, 0x2
 * for the view model, and 0x4 for "rebind all".
 */
public class VerificationBinding extends VerificationBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.verification_first_number_edit_text, 6);
        sViewsWithIds.put(R.id.verification_second_number_edit_text, 7);
        sViewsWithIds.put(R.id.verification_third_number_edit_text, 8);
        sViewsWithIds.put(R.id.verification_forth_number_edit_text, 9);
        sViewsWithIds.put(R.id.verification_fifth_number_edit_text, 10);
        sViewsWithIds.put(R.id.verification_verify_button, 11);
        // The toolbar is located through news_detail_toolbar, so that id has to exist in the
        // verification layout.
        sViewsWithIds.put(R.id.news_detail_toolbar, 12);
        sViewsWithIds.put(R.id.verification_toolbar_back, 13);
    }

    @NonNull
    public final ConstraintLayout root;
    public long mDirtyFlags = -1L;

    public VerificationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 5 are tagged views and slots 6 to 13 are found by id, so the array holds 14
        // entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private VerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, for the progressVisibility observer on id 0. The inputs are passed to the
        // base in its field order (fifth, first, forth, second, third), so slots 10, 6, 9, 7, 8.
        // Keep this mapping in mind before changing either order.
        super(bindingComponent, root, 1, (Toolbar) bindings[12], (ProgressBar) bindings[5],
                (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[1],
                (TextInputEditText) bindings[10], (TextInputEditText) bindings[6], (TextInputEditText) bindings[9],
                (TextInputEditText) bindings[7], (TextInputEditText) bindings[8], (TextView) bindings[3],
                (ImageView) bindings[13], (Button) bindings[11]);

        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.progressBar.setTag(null);
        this.verificationChangePhone.setTag(null);
        this.verificationDescription.setTag(null);
        this.titleText.setTag(null);
        this.verificationTimer.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 triggers both the typeface block and, through the 0x7 mask, the
                // progressVisibility block.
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
        // The number 18 is the variable id for viewModel. It must match the id in
        // notifyPropertyChanged.
        if (18 == variableId) {
            setViewModel((VerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VerificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so the progressVisibility LiveData is fetched again from the
            // new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressVisibility(fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelProgressVisibility(int fieldId) {
        switch (fieldId) {
            // Field id 0 means the observed LiveData value changed.
            case 0:{
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        // localize variables for thread safety
        MutableLiveData<Integer> viewModelProgressVisibility = null;
        com.soltenor.app.ui.auth.verification2.VerificationViewModel viewModel = this.mViewModel;
        Integer viewModelProgressVisibilityGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
                viewModelProgressVisibility = viewModel != null ? viewModel.getProgressVisibility() : null;
                // This replaces the observer on local id 0. A null stops observing.
                updateLiveDataRegistration(0, viewModelProgressVisibility);
                if (viewModelProgressVisibility != null) {
                    viewModelProgressVisibilityGetValue = viewModelProgressVisibility.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The LiveData itself is passed to the adapter. viewModelProgressVisibilityGetValue is never used.
            com.soltenor.app.utils.view.BindingAdaptersKt.setMutableVisibility(this.progressBar, viewModelProgressVisibility);
        }
        // Typefaces are applied only after a full invalidation, not when progressVisibility or the model
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.verificationChangePhone, "iransans");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.verificationDescription, "iransans");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.titleText, "iransans");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.verificationTimer, "verify_timer");
        }
    }
}
