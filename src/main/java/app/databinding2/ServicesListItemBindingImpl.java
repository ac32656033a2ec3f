/*
 * Binds a services list item to a ServicesListItemViewModel, whose icon and title are String
 * LiveData. The flags are: 0x1 icon emitted, 0x2 title emitted, 0x4 model replaced, 0x8 full
 * invalidation. executeBindings uses mask 0xd for the icon branch and 0xe for the title branch, so
 * a single emission refreshes only its own view. Unlike the visibility bindings, the values
 * themselves are read and passed on: the icon string to loadImage and the title string to setText.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ServicesListItemBindingImpl extends ServicesListItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because all three views are found by layout tag.
        sViewsWithIds = null;
    }

    public ServicesListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three entries: 0 is the root card, 1 the title, 2 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ServicesListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: index 0 is the icon and index 1 is the title, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.iconImage.setTag(null);
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both 0xd and 0xe, so both LiveData are re-read and the typeface is
                // applied.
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
        // Only variable id 22 is accepted. Any other id returns false.
        if (22 == variableId) {
            setViewModel((com.soltenor.app.ui.service.ServicesListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.soltenor.app.ui.service.ServicesListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 triggers both the icon and title branches for the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIcon(fieldId);
            case 1 :
                return onChangeViewModelTitle(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIcon(int fieldId) {
        // Only fieldId 0, the value a LiveData listener reports, marks the icon dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    public final boolean onChangeViewModelTitle(int fieldId) {
        // Same rule as the icon: only fieldId 0 marks the title dirty.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelIcon = null;
        com.soltenor.app.ui.service.ServicesListItemViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGetValue = null;
        java.lang.String viewModelIconGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: if only the title emits (0x2), 0x2 & 0xd is 0, so the icon is not reloaded,
            // while 0x2 & 0xe is nonzero, so the text is updated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.getIcon();
                    }
                    // This runs with a null model too, which clears the icon observer.
                    updateLiveDataRegistration(0, viewModelIcon);


                if (viewModelIcon != null) {
                    // read viewModel.icon.getValue()
                    viewModelIconGetValue = viewModelIcon.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The icon value is null when the model, its LiveData or the current value is null. It
            // is passed on as is, together with the fixed "services_list" argument.
            com.soltenor.app.utils.view.BindingAdaptersKt.loadImage(this.iconImage, viewModelIconGetValue, "services_list");
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null title value is passed straight to the text adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs after setText in the same pass, and only when invalidateAll set 0x8.
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.titleText, "iransans");
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.icon
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
