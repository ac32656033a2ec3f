/*
 * Binds a ForeignFairViewModel to a layout whose root is a SwipeRefreshLayout. Two LiveData values
 * drive the visibility of a RecyclerView and a ProgressBar, and a TextView gets a typeface.
 * Observers, setViewModel and invalidateAll only set bits in pendingFlags under the object lock
 * and request a rebind. executeBindings later takes and clears those bits and refreshes only the
 * parts they mark. Bit 0x1 is errorVisibility, 0x2 loadingVisibility, 0x4 a new view model and 0x8
 * a full invalidation.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltenor.app.R;
import com.soltenor.app.ui.fair.foreign.ForeignFairViewModel;
import com.soltenor.app.utils.view.BindingAdaptersKt;

public class ForeignFairBinding extends ForeignFairBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        viewIds.put(R.id.foreign_fair_year_spinner, 4);
    }


    /**
     * These are the dirty bits waiting for executeBindings. The field starts with every bit set,
     * but the constructor's invalidateAll overwrites it with 0x8 before any binding runs.
     */
    public long pendingFlags = -1;

    @NonNull
    public final ProgressBar progressBar;

    public ForeignFairBinding(
             @Nullable
androidx.databinding.DataBindingComponent bindingComponent,
             @NonNull
 View root) {

        // mapBindings fills a five-slot array: slots 0 to 3 come from the layout's tagged views
        // and slot 4 from viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }


    private ForeignFairBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull
 View root, Object[] bindings) {

        // The 2 reserves two observer slots, 0 for errorVisibility and 1 for loadingVisibility,
        // matching the ids used in executeBindings and onFieldChange. Slot 0 of bindings is the
        // root view.
        super(bindingComponent, root, 2
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        );

        // Each tagged view has its tag cleared once it is captured. The spinner, found by id,
        // keeps its tag.
        this.foreignFairRecyclerView.setTag(null);

        this.foreignFairYearStatic.setTag(null);



        this.progressBar = (android.widget.ProgressBar) bindings[3];
        this.progressBar.setTag(null);

        this.swipeRefreshLayout.setTag(null);

        setRootTag(root);

        // Replaces the all-set flags with 0x8, so the first pass reads both values and applies the
        // typeface.
        invalidateAll();

    }

    @Override
    public void setViewModel(@Nullable ForeignFairViewModel variable) {

        this.mViewModel = variable;

        // The lock guards pendingFlags against executeBindings, which reads and clears it under
        // the same lock.
        synchronized(this) {
            pendingFlags |= 0x4L;
        }
        // 9 is the same variable id that setVariable accepts.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Called through onFieldChange when observer slot 0 reports. Only field id 0, the id a
     * LiveData change reports with, sets bit 0x1. Returning true lets the base class schedule a
     * rebind.
     */
    public final boolean onErrorVisibilityChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            pendingFlags |= 0x1L;
        }
        return true;
    }
    /**
     * onFieldChange sends local field 1, loadingVisibility, here, so bit 0x2 is the loading flag.
     */
    public final boolean onLoadingVisibilityChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            pendingFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {

        long dirtyFlags = 0;

        synchronized(this) {

            // Snapshot and clear in one locked step, so a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = pendingFlags;

            pendingFlags = 0;
        }

        java.lang.Integer viewModelErrorVisibilityGetValue = null;

        java.lang.Integer viewModelLoadingVisibilityGetValue = null;

        ForeignFairViewModel viewModel = this.mViewModel;

        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelErrorVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoadingVisibility = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1, 0x4 and 0x8, so errorVisibility is re-read when it changed, when the
            // view model was replaced, or on a full invalidation. Example: setViewModel leaves
            // dirtyFlags at 0x4, and 0x4 & 0xd is 0x4, so this block runs, as does the 0xe block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorVisibility
                        viewModelErrorVisibility = viewModel.getErrorVisibility();
                    }
                    // Points slot 0 at the current LiveData, or at null when there is no view
                    // model, so the observer follows whichever object is bound now.
                    updateLiveDataRegistration(0, viewModelErrorVisibility);


                    if (viewModelErrorVisibility != null) {
                        // read viewModel.errorVisibility.getValue()
                        viewModelErrorVisibilityGetValue = viewModelErrorVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loadingVisibility
                        viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelLoadingVisibility);


                    if (viewModelLoadingVisibility != null) {
                        // read viewModel.loadingVisibility.getValue()
                        viewModelLoadingVisibilityGetValue = viewModelLoadingVisibility.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdaptersKt.setMutableVisibility(this.foreignFairRecyclerView, viewModelErrorVisibility);
        }
        // Only a full invalidation sets 0x8, so the typeface is applied once and not on each data
        // change.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdaptersKt.setTypeface(this.foreignFairYearStatic, "iransans");
        }
        if ((dirtyFlags & 0xeL) != 0) {

            BindingAdaptersKt.setMutableVisibility(this.progressBar, viewModelLoadingVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced. 0x8 still passes
                // every mask in executeBindings, so everything is refreshed.
                pendingFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes no state. A matching id with a value of another
        // type fails the cast.
        if (9 == variableId) {
            setViewModel((ForeignFairViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each observer slot registered in executeBindings to its flag setter. Unknown
        // slots return false.
        switch (localFieldId) {
            case 0 : {
                return onErrorVisibilityChanged(fieldId);
            }
            case 1 : {
                return onLoadingVisibilityChanged(fieldId);
            }
        }
        return false;
    }
}
