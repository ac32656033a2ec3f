/*
 * Binds the service list screen to a ServiceViewModel. The model's contentVisibility LiveData
 * drives the recycler view's visibility. Setting the model sets bit 0x2, an emission from the
 * LiveData sets 0x1, and invalidateAll sets 0x4, each followed by a rebind. Since all three bits
 * fall under mask 0x7, executeBindings re-reads and re-registers the LiveData on any pending
 * change. It reapplies the title typeface only for 0x4.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltenor.app.R;

public class ServiceBindingImpl extends ServiceBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 3 and 4 (toolbar and back icon) come from resource ids. Indices 0 to 2 (root,
        // title, recycler view) come from layout tags.
        sViewsWithIds.put(R.id.internal_fair_detail_toolbar, 3);
        sViewsWithIds.put(R.id.services_toolbar_back, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five entries, one more than the highest index (4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: index 0 is contentVisibility, which matches onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.servicesRecyclerView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside 0x7, so a full invalidation also refreshes the visibility
                // binding.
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
        // Only variable id 1 is accepted. Any other id returns false and stores nothing.
        if (1 == variableId) {
            setServiceViewModel((com.soltenor.app.ui.service.ServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceViewModel(@Nullable com.soltenor.app.ui.service.ServiceViewModel ServiceViewModel) {
        this.mServiceViewModel = ServiceViewModel;
        synchronized(this) {
            // 0x2 lies inside 0x7, so the next pass reads contentVisibility from the new model.
            // notifyPropertyChanged(1) informs listeners of this binding's property.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the only registered field. Any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged(fieldId);
        }
        return false;
    }
    public final boolean onLiveDataChanged(int fieldId) {
        // A LiveData listener reports fieldId 0 on emission. Returning true makes the base class
        // schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> serviceViewModelContentVisibility = null;
        com.soltenor.app.ui.service.ServiceViewModel serviceViewModel = mServiceViewModel;
        java.lang.Integer serviceViewModelContentVisibilityGet = null;

        // 0x7 is every bit. For example, with only 0x1 pending after an emission, 0x1 & 0x7 is 1,
        // so the LiveData is fetched and re-registered.
        if ((dirtyFlags & 0x7L) != 0) {


                if (serviceViewModel != null) {
                    // read serviceViewModel.contentVisibility
                    serviceViewModelContentVisibility = serviceViewModel.getContentVisibility();
                }
                // This also runs with a null model, which drops the earlier registration.
                updateLiveDataRegistration(0, serviceViewModelContentVisibility);


            if (serviceViewModelContentVisibility != null) {
                // read serviceViewModel.contentVisibility.getValue()
                serviceViewModelContentVisibilityGet = serviceViewModelContentVisibility.getValue();
            }
        }
        // The adapter receives the LiveData object, which is null when no model is set.
        if ((dirtyFlags & 0x7L) != 0) {

            com.soltenor.app.utils.view.BindingAdaptersKt.setMutableVisibility(this.servicesRecyclerView, serviceViewModelContentVisibility);
        }
        // Only invalidateAll sets 0x4, so the typeface is not reapplied when the model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.titleText, "iransans");
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceViewModel.contentVisibility
        flag 1 (0x2L): serviceViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
