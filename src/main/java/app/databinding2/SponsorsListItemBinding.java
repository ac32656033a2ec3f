/*
 * Binds a sponsor list-item card to a view model exposing logo, link and name as LiveData. Each
 * LiveData has its own observable slot, 0 to 2, and a change in one sets only its bit: 0x1, 0x2 or
 * 0x4. A new view model sets 0x8 and a full invalidation sets 0x10. executeBindings masks its
 * snapshot per view, so a link update re-reads and re-sets only the link text. Typefaces are
 * applied only under 0x10, which the constructor sets through invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * DataBinder for Sponsors List Item Layout.
 */
public class SponsorsListItemBinding extends SponsorsListItemBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id table, so all four array entries come from mapBindings
        // without id lookup.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView rootCard;

    public SponsorsListItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SponsorsListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, one per LiveData; index 0 is the card root, unpacked below.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.logoImage.setTag(null);
        this.linkText.setTag(null);
        this.nameText.setTag(null);
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 falls inside every mask in executeBindings (0x1f, 0x19, 0x1a, 0x1c and 0x10),
            // so a full invalidation refreshes everything.
            mDirtyFlags = 0x10L;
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
        // Only id 21 is taken; any other id returns false.
        if (21 == variableId) {
            setViewModel((com.soltenor.app.ui.fair.internalfairdetail.InternalFairDetailSponsorsListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.soltenor.app.ui.fair.internalfairdetail.InternalFairDetailSponsorsListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls inside 0x19, 0x1a and 0x1c, so a new model re-reads and re-registers all
            // three values but leaves the typefaces alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 logo, 1 link, 2 name; an
        // unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onLogoChanged(fieldId);
            case 1 :
                return onLinkChanged(fieldId);
            case 2 :
                return onNameChanged(fieldId);
        }
        return false;
    }
    /**
     * Each of these three handlers sets its own bit only for field id 0 and returns true, so the
     * base class schedules a rebind.
     */
    public final boolean onLogoChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onLinkChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onNameChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        com.soltenor.app.ui.fair.internalfairdetail.InternalFairDetailSponsorsListItemViewModel viewModel = mViewModel;
        java.lang.String viewModelLogoGetValue = null;
        java.lang.String viewModelLinkGetValue = null;
        java.lang.String viewModelNameGetValue = null;

        // Skips all LiveData reads unless one of the five bits is set.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is the logo bit plus the model and invalidation bits; for example, a name
            // change alone gives 0x4, and 0x4 & 0x19 is 0, so the logo is neither re-read nor
            // re-registered.
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelLogo = null;
                if (viewModel != null) {
                    // read viewModel.logo
                    viewModelLogo = viewModel.getLogo();
                }
                // Points slot 0 at the current logo LiveData, or at null with no model, so only
                // that LiveData's changes reach onLogoChanged.
                updateLiveDataRegistration(0, viewModelLogo);

                if (viewModelLogo != null) {
                    // read viewModel.logo.getValue()
                    viewModelLogoGetValue = viewModelLogo.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelLink = null;
                if (viewModel != null) {
                    // read viewModel.link
                    viewModelLink = viewModel.getLink();
                }
                // This registers slot 1, the bit that onLinkChanged sets.
                updateLiveDataRegistration(1, viewModelLink);

                if (viewModelLink != null) {
                    // read viewModel.link.getValue()
                    viewModelLinkGetValue = viewModelLink.getValue();
                }
            }
            // For example, onNameChanged sets 0x4, and 0x4 & 0x1c is 0x4, so only the name block
            // runs.
            if ((dirtyFlags & 0x1cL) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                updateLiveDataRegistration(2, viewModelName);

                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    viewModelNameGetValue = viewModelName.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With no model or no LiveData the value passed is null; the fixed second argument
            // goes to the adapter unchanged.
            com.soltenor.app.utils.view.BindingAdaptersKt.loadImage(this.logoImage, viewModelLogoGetValue, "sponsors");
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Uses the same mask as the read block, because outside it the local is still null and
            // would blank the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkText, viewModelLinkGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The typeface names are constants, so only a full invalidation applies them.
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.linkText, "iransans");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.nameText, "iransans_bold");
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelNameGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.logo
        flag 1 (0x2L): viewModel.link
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
