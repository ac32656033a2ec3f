/*
 * Binds the internal-fair layout to an InternalFairViewModel through two observed LiveData fields:
 * progressVisibility in slot 0 and contentVisibility in slot 1. Each has its own dirty bit, 0x1
 * and 0x2; setting the model sets 0x4, and invalidateAll sets 0x8. executeBindings clears the bits
 * under the lock, then uses mask 0xd for the progress bar and 0xe for the RecyclerView. So a
 * change in one LiveData refreshes only its own view, while a new model or a full invalidation
 * refreshes both. The year label's typeface is applied only on the 0x8 pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltenor.app.R;
import com.soltenor.app.ui.fair.internal.InternalFairViewModel;
import com.soltenor.app.utils.view.BindingAdaptersKt;

public class InternalFairBindingImpl extends InternalFairBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the spinner is located by resource id, at slot 4; the other four slots are not
        // listed here.
        sViewsWithIds.put(R.id.internal_fair_year_spinner, 4);
    }
    // views
    @NonNull
    public final ProgressBar loadingProgress;

    public InternalFairBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, year label 1, list 2, progress bar 3, spinner 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InternalFairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 is progressVisibility and slot 1 is contentVisibility,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Tags are cleared on the views from slots 0 to 3; the spinner in slot 4 is not touched.
        this.internalFairYearStatic.setTag(null);
        this.internalFairRecyclerView.setTag(null);
        this.loadingProgress = (android.widget.ProgressBar) bindings[3];
        this.loadingProgress.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both 0xd and 0xe, so the first pass after construction rebinds
                // both visibilities and the typeface.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted; every other id returns false without changing anything.
        if (10 == variableId) {
            setFairViewModel((InternalFairViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFairViewModel(@Nullable InternalFairViewModel FairViewModel) {
        this.mFairViewModel = FairViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside both masks, so a new model makes the next pass re-read both
            // LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration; an unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFairViewModelProgressVisibility(fieldId);
            case 1 :
                return onChangeFairViewModelContentVisibility(fieldId);
        }
        return false;
    }
    public final boolean onChangeFairViewModelProgressVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFairViewModelContentVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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

        androidx.lifecycle.MutableLiveData<Integer> fairViewModelProgressVisibility = null;
        java.lang.Integer fairViewModelContentVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<Integer> fairViewModelContentVisibility = null;
        java.lang.Integer fairViewModelProgressVisibilityGetValue = null;
        com.soltenor.app.ui.fair.internal.InternalFairViewModel fairViewModel = mFairViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers bits 0x1, 0x4 and 0x8. Example: a contentVisibility change leaves
            // dirtyFlags at 0x2, and 0x2 & 0xd is 0, so the progress LiveData is neither re-read
            // nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (fairViewModel != null) {
                        // read fairViewModel.getProgressVisibility()
                        fairViewModelProgressVisibility = fairViewModel.getProgressVisibility();
                    }
                    updateLiveDataRegistration(0, fairViewModelProgressVisibility);


                    if (fairViewModelProgressVisibility != null) {
                        // read fairViewModel.progressVisibility.getValue()
                        fairViewModelProgressVisibilityGetValue = fairViewModelProgressVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (fairViewModel != null) {
                        // read fairViewModel.getContentVisibility()
                        fairViewModelContentVisibility = fairViewModel.getContentVisibility();
                    }
                    // Registering null clears slot 1 when the model or its LiveData is null.
                    updateLiveDataRegistration(1, fairViewModelContentVisibility);


                    if (fairViewModelContentVisibility != null) {
                        // read fairViewModel.contentVisibility.getValue()
                        fairViewModelContentVisibilityGetValue = fairViewModelContentVisibility.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdaptersKt.setTypeface(this.internalFairYearStatic, "iransans");
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives the LiveData, not the Integer read above, and may be given null.
            BindingAdaptersKt.setMutableVisibility(this.internalFairRecyclerView, fairViewModelContentVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdaptersKt.setMutableVisibility(this.loadingProgress, fairViewModelProgressVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fairViewModel.progressVisibility
        flag 1 (0x2L): fairViewModel.contentVisibility
        flag 2 (0x4L): fairViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
