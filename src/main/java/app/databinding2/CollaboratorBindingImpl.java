/*
 * Binds the collaborator screen's layout to a CollaboratorViewModel. The constructor finds eight
 * views, passes seven to the base class, keeps the progress bar here, and marks everything dirty.
 * Setting the view model, or a change in either of its two visibility LiveData, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock, re-registers the observers and hands each LiveData to its view's visibility adapter. Bit
 * 0x8 also applies the fixed typefaces, and only invalidateAll sets that bit.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltenor.app.R;

public class CollaboratorBindingImpl extends CollaboratorBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids of views that carry no binding tag to their index in the bindings
        // array. The toolbar, back icon and confirm button take indices 5 to 7, and the tagged
        // views fill indices 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.collaborator_toolbar, 5);
        sViewsWithIds.put(R.id.collaborator_toolbar_back, 6);
        sViewsWithIds.put(R.id.search_confirm_search, 7);
    }
    // views
    @NonNull
    public final android.widget.ProgressBar progressBar;

    public CollaboratorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 8 entries, one more than the
        // highest index used (7).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CollaboratorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: index 0 is progress visibility and index 1
        // is contributors visibility, matching onFieldChange and updateLiveDataRegistration. The
        // casts follow the base constructor's parameter order, not array order, and index 0 is the
        // swipe refresh layout at the root.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag the layout used to place each view in the bindings array.
        this.coRecyclerView.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.searchEditText.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidation bit, so the first pass reads both LiveData and applies
        // the typefaces.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. That is enough because 0x8 falls inside both 0xd
                // and 0xe, so every branch of executeBindings runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted. Any other id returns false and stores nothing.
        if (8 == variableId) {
            setCollaboratorViewModel((com.soltenor.app.ui.collaborator.CollaboratorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCollaboratorViewModel(@Nullable com.soltenor.app.ui.collaborator.CollaboratorViewModel CollaboratorViewModel) {
        this.mCollaboratorViewModel = CollaboratorViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so the next pass re-reads and re-registers both
            // LiveData from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration. Unknown indices return
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeCollaboratorViewModelProgressVisibility(fieldId);
            case 1 :
                return onChangeCollaboratorViewModelContributorsVisibility(fieldId);
        }
        return false;
    }
    public final boolean onChangeCollaboratorViewModelProgressVisibility(int fieldId) {
        // A LiveData listener reports fieldId 0 when it emits. Returning true tells the base class
        // to schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    public final boolean onChangeCollaboratorViewModelContributorsVisibility(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change arriving mid-pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltenor.app.ui.collaborator.CollaboratorViewModel collaboratorViewModel = mCollaboratorViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> collaboratorViewModelContributorsVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> collaboratorViewModelProgressVisibility = null;
        java.lang.Integer collaboratorViewModelContributorsVisibilityGet = null;
        java.lang.Integer collaboratorViewModelProgressVisibilityGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: progress is re-read when its LiveData emits, the model is
            // replaced, or everything is invalidated. For example, with only 0x2 pending, 0x2 &
            // 0xd is 0, so this branch is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (collaboratorViewModel != null) {
                        // read collaboratorViewModel.progressVisibility
                        collaboratorViewModelProgressVisibility = collaboratorViewModel.getProgressVisibility();
                    }
                    // This runs even when the model is null, so the slot's earlier observer
                    // registration is dropped when the model is cleared.
                    updateLiveDataRegistration(0, collaboratorViewModelProgressVisibility);


                if (collaboratorViewModelProgressVisibility != null) {
                    // read collaboratorViewModel.progressVisibility.getValue()
                    collaboratorViewModelProgressVisibilityGet = collaboratorViewModelProgressVisibility.getValue();
                }
            }
            // 0xe is 0x2 | 0x4 | 0x8, the same rule applied to contributors visibility.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (collaboratorViewModel != null) {
                        // read collaboratorViewModel.contributorsVisibility
                        collaboratorViewModelContributorsVisibility = collaboratorViewModel.getContributorsVisibility();
                    }
                    updateLiveDataRegistration(1, collaboratorViewModelContributorsVisibility);


                if (collaboratorViewModelContributorsVisibility != null) {
                    // read collaboratorViewModel.contributorsVisibility.getValue()
                    collaboratorViewModelContributorsVisibilityGet = collaboratorViewModelContributorsVisibility.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapter receives the LiveData object itself, which is null when no model is set.
            com.soltenor.app.utils.view.BindingAdaptersKt.setMutableVisibility(this.coRecyclerView, collaboratorViewModelContributorsVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.soltenor.app.utils.view.BindingAdaptersKt.setMutableVisibility(this.progressBar, collaboratorViewModelProgressVisibility);
        }
        // Only invalidateAll sets 0x8, so replacing the view model does not reapply the typefaces.
        if ((dirtyFlags & 0x8L) != 0) {

            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.searchEditText, "iransans");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.titleText, "iransans");
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): collaboratorViewModel.progressVisibility
        flag 1 (0x2L): collaboratorViewModel.contributorsVisibility
        flag 2 (0x4L): collaboratorViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
