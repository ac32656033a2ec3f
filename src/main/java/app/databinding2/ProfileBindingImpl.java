/*
 * Binds the profile screen's views to a profile view model, using a bitmask of dirty flags to
 * decide what to refresh. Three things each OR a bit into mDirtyFlags and ask for a rebind:
 * setting the view model, a change in its loading-visibility LiveData, and a full invalidation.
 * executeBindings later takes and clears that mask under the object lock and updates only the
 * views the set bits cover. The loading view is refreshed on any set bit. The fixed typefaces are
 * applied only when bit 0x4 is present, and the constructor sets that bit for the first pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltenor.app.R;

public class ProfileBindingImpl extends ProfileBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_app_bar_layout, 11);
        sViewsWithIds.put(R.id.profile_collapsing_toolbar, 12);
        sViewsWithIds.put(R.id.profile_bg_image, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.profile_toolbar_back, 15);
        sViewsWithIds.put(R.id.internal_fair_detail_nested_view, 16);
        sViewsWithIds.put(R.id.profile_image, 17);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.soltenor.app.utils.view.DotsBounceLoading loadingView;

    public ProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-slot array, indices 0 to 17, which the private constructor then
        // unpacks by position and casts to each view's type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the one executeBindings registers for
        // the loading-visibility LiveData.
        super(bindingComponent, root, 1
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12]
            , (android.widget.Button) bindings[8]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[17]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            );
        // The tag is cleared only on views taken from indices 0 to 10; the views found by id at 11
        // to 17 keep whatever tag they have.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingView = (com.soltenor.app.utils.view.DotsBounceLoading) bindings[10];
        this.loadingView.setTag(null);
        this.profileEditButton.setTag(null);
        this.logoutButton.setTag(null);
        this.profileMobile.setTag(null);
        this.profileMobileStatic.setTag(null);
        this.profileName.setTag(null);
        this.profileNameStatic.setTag(null);
        this.profileUsername.setTag(null);
        this.profileUsernameStatic.setTag(null);
        this.headerText.setTag(null);
        // The field initializer leaves mDirtyFlags all ones, but invalidateAll below replaces it
        // with exactly 0x4, so the first executeBindings refreshes visibility and typefaces alike.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, yet no pending work is lost: 0x4 passes both the 0x7 and
            // the 0x4 tests in executeBindings, so every view is refreshed anyway.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means a rebind is still owed; it is read under the same lock every
            // writer of mDirtyFlags uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13 is taken and routed to setViewModel; any other id returns false so the caller
        // knows the variable was not handled.
        if (13 == variableId) {
            setViewModel((com.soltenor.app.ui.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.soltenor.app.ui.profile.ProfileViewModel ViewModel) {
        // The model is stored before bit 0x2 is set, so the next executeBindings reads the new
        // one; null is accepted and makes that pass register no LiveData in slot 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners hear property 13, the same id setVariable accepts, and then a rebind is
        // scheduled.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false, which tells the base
        // class no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged(fieldId);
        }
        return false;
    }
    public final boolean onLoadingChanged(int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the loading bit; returning true makes the base class schedule
            // executeBindings.
            case 0: {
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
        // Copying and zeroing under the lock means a bit set by a LiveData change while views are
        // being updated survives for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltenor.app.ui.profile.ProfileViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoadingVisibility = null;
        java.lang.Integer viewModelLoadingVisibilityValue = null;

        // Example: after only setViewModel, dirtyFlags is 0x2; 0x2 & 0x7 is nonzero, so the
        // LiveData is re-read and re-registered, while 0x2 & 0x4 is zero, so the typefaces are
        // skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingVisibility
                        viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                    }
                    // Points slot 0 at the current model's LiveData, or at null when there is no
                    // model, so only that LiveData's changes reach onLoadingChanged.
                    updateLiveDataRegistration(0, viewModelLoadingVisibility);

                    if (viewModelLoadingVisibility != null) {
                        // read viewModel.loadingVisibility.getValue()
                        viewModelLoadingVisibilityValue = viewModelLoadingVisibility.getValue();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter receives the LiveData object itself, possibly null, rather than its
            // current value.
            com.soltenor.app.utils.view.BindingAdaptersKt.setMutableVisibility(this.loadingView, viewModelLoadingVisibility);
        }
        // Reached only through invalidateAll; the typeface names are constants, so view model and
        // LiveData changes have no reason to reapply them.
        if ((dirtyFlags & 0x4L) != 0) {

            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.profileEditButton, "iransans");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.logoutButton, "iransans");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.profileMobile, "iransans_bold");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.profileMobileStatic, "iransans_bold");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.profileName, "iransans_bold");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.profileNameStatic, "iransans_bold");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.profileUsername, "iransans_bold");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.profileUsernameStatic, "iransans_bold");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.headerText, "iransans");
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
