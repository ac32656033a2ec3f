/*
 * Binds the search layout to a SearchViewModel through one observed LiveData, errorVisibility in
 * slot 0. Bit 0x1 marks a change in that LiveData, 0x2 a new model and 0x4 a full invalidation,
 * and executeBindings takes and clears these bits under the lock. Any of the three bits makes it
 * re-read errorVisibility, re-register its observer and apply it to the results list's visibility.
 * The typefaces of the input and section label are applied only on the 0x4 pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltenor.app.R;
import com.soltenor.app.utils.view.BindingAdaptersKt;

public class SearchActivityBindingImpl extends SearchActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 7 are located by resource id; slots 0 to 3 are not listed here.
        sViewsWithIds.put(R.id.setting_toolbar, 4);
        sViewsWithIds.put(R.id.search_toolbar_back, 5);
        sViewsWithIds.put(R.id.search_section_spinner, 6);
        sViewsWithIds.put(R.id.search_confirm_search, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public SearchActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, and the private constructor reads every slot from 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SearchActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match SearchActivityBinding's constructor parameters exactly.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on the views from slots 0 to 3 only; the id-located views in slots 4 to
        // 7 are not touched.
        this.rootLayout.setTag(null);
        this.searchInput.setTag(null);
        this.resultsList.setTag(null);
        this.sectionLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with 0x4, which lies inside both masks,
                // 0x4 and 0x7, in executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; a value under that id that is not a SearchViewModel
        // throws ClassCastException.
        if (4 == variableId) {
            setSearchViewModel((com.soltenor.app.ui.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchViewModel(@Nullable com.soltenor.app.ui.search.SearchViewModel SearchViewModel) {
        this.mSearchViewModel = SearchViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside 0x7, so the next pass reads errorVisibility from the new model
            // but skips the typefaces.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchViewModelErrorVisibility(fieldId);
        }
        return false;
    }
    public final boolean onChangeSearchViewModelErrorVisibility(int fieldId) {
        // Any fieldId other than 0 returns false and leaves the flags unchanged.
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
        java.lang.Integer searchViewModelErrorVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<Integer> searchViewModelErrorVisibility = null;
        com.soltenor.app.ui.search.SearchViewModel searchViewModel = mSearchViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (searchViewModel != null) {
                    // read searchViewModel.getErrorVisibility()
                    searchViewModelErrorVisibility = searchViewModel.getErrorVisibility();
                }
                // With a null model the registration is cleared, and the results list's visibility
                // adapter then receives null.
                updateLiveDataRegistration(0, searchViewModelErrorVisibility);


                if (searchViewModelErrorVisibility != null) {
                    // read searchViewModel.errorVisibility.getValue()
                    searchViewModelErrorVisibilityGetValue = searchViewModelErrorVisibility.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdaptersKt.setTypeface(this.searchInput, "iransans");
            BindingAdaptersKt.setTypeface(this.sectionLabel, "iransans_bold");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The results list's visibility follows errorVisibility; the LiveData object is
            // passed, not its current value.
            BindingAdaptersKt.setMutableVisibility(this.resultsList, searchViewModelErrorVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchViewModel.errorVisibility
        flag 1 (0x2L): searchViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
