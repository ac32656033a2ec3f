/*
 * Binds a search result card to a SearchCollaboratorListItemVM, reading its name, email, logo and
 * website MutableLiveData strings. setSearchItem and the four LiveData observers set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock,
 * re-reads and re-registers only the dirty fields, then updates three text views and loads the
 * logo. Fonts are set by name only on a full invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltenor.app.R;

/**
 * View fields come from SearchCoItemBinding through the super constructor; mboundView0 holds the
 * CardView root.
 */
public class SearchCollaboratorListItemBinding extends SearchCoItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The share image has an id but no binding expression, so mapBindings places it by id at
        // index 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_co_list_item_share, 7);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public SearchCollaboratorListItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 array entries: index 0 is the root card and index 7 the share image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SearchCollaboratorListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: 0 name, 1 email, 2 logo, 3 website, matching onFieldChange and
        // executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the view tags that mapBindings used to locate the expression-bound views.
        this.emailText.setTag(null);
        this.searchCoListItemEmailStatic.setTag(null);
        this.logoImage.setTag(null);
        this.nameText.setTag(null);
        this.websiteText.setTag(null);
        this.searchCoListItemWebsiteStatic.setTag(null);
        setRootTag(root);
        // Full invalidation so the first pass fills every view and sets the fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so it alone forces all reads,
                // updates and fonts.
                mDirtyFlags = 0x20L;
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
        // Accepts only id 8; any other id returns false.
        boolean variableSet = true;
            if (8 == variableId) {
                setSearchItem((com.soltenor.app.ui.search.SearchCollaboratorListItemVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setSearchItem(@Nullable com.soltenor.app.ui.search.SearchCollaboratorListItemVM SearchItem) {
        // Sets bit 4 (0x10) so all four LiveData are re-read from the new item and re-registered,
        // notifies id 8 and schedules a rebind; with a null item every view gets null text or a
        // null logo string.
        this.mSearchItem = SearchItem;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are the numbers passed to updateLiveDataRegistration; any other slot returns false
        // and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchItemName(fieldId);
            case 1 :
                return onChangeSearchItemEmail(fieldId);
            case 2 :
                return onChangeSearchItemLogo(fieldId);
            case 3 :
                return onChangeSearchItemWebsite(fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts: it sets the name bit 0x1 and returns true to trigger a rebind, as the
     * three methods after it do for their bits.
     */
    public final boolean onChangeSearchItemName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchItemEmail(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchItemLogo(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchItemWebsite(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock so changes arriving mid-pass set fresh bits
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchItemNameGet = null;
        java.lang.String searchItemEmailGet = null;
        java.lang.String searchItemLogoGet = null;
        java.lang.String searchItemWebsiteGet = null;
        com.soltenor.app.ui.search.SearchCollaboratorListItemVM searchItem = mSearchItem;
        // Each LiveData has its own local; a null one leaves its string null.
        androidx.lifecycle.MutableLiveData<java.lang.String> searchItemName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> searchItemEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> searchItemLogo = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> searchItemWebsite = null;

        // 0x3f covers bits 0 to 5, every bit this class sets.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask is the name bit 0x1 plus 0x30. Example: a website change alone gives 0x8; 0x8 &
            // 0x31 is 0, so name is neither read nor written, while 0x8 & 0x38 is 0x8.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read searchItem.name
                    searchItemName = (searchItem != null) ? searchItem.getName() : null;
                    // Observes the name LiveData under slot 0 so its changes return as
                    // onFieldChange(0, ...); redone because a new item brings new LiveData.
                    updateLiveDataRegistration(0, searchItemName);


                    if (searchItemName != null) {
                        // read searchItem.name.getValue()
                        searchItemNameGet = searchItemName.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read searchItem.email
                    searchItemEmail = (searchItem != null) ? searchItem.getEmail() : null;
                    updateLiveDataRegistration(1, searchItemEmail);


                    if (searchItemEmail != null) {
                        // read searchItem.email.getValue()
                        searchItemEmailGet = searchItemEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read searchItem.logo
                    searchItemLogo = (searchItem != null) ? searchItem.getLogo() : null;
                    updateLiveDataRegistration(2, searchItemLogo);


                    if (searchItemLogo != null) {
                        // read searchItem.logo.getValue()
                        searchItemLogoGet = searchItemLogo.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    // read searchItem.website
                    searchItemWebsite = (searchItem != null) ? searchItem.getWebsite() : null;
                    updateLiveDataRegistration(3, searchItemWebsite);


                    if (searchItemWebsite != null) {
                        // read searchItem.website.getValue()
                        searchItemWebsiteGet = searchItemWebsite.getValue();
                    }
            }
        }
        // Updates reuse the read masks, so each view is written only after its value was re-read
        // in the same pass.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, searchItemEmailGet);
        }
        // Fixed font names, applied only on full invalidation (0x20).
        if ((dirtyFlags & 0x20L) != 0) {

            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.emailText, "iransans");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.searchCoListItemEmailStatic, "iransans");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.nameText, "iransans_bold");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.websiteText, "iransans");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.searchCoListItemWebsiteStatic, "iransans");
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Receives the logo string, null when the item or its LiveData is null, together with
            // a fixed string argument.
            com.soltenor.app.utils.view.BindingAdaptersKt.loadImage(this.logoImage, searchItemLogoGet, "collaborators");
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, searchItemNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.websiteText, searchItemWebsiteGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchItem.name
        flag 1 (0x2L): searchItem.email
        flag 2 (0x4L): searchItem.logo
        flag 3 (0x8L): searchItem.website
        flag 4 (0x10L): searchItem
        flag 5 (null)
    flag mapping end*/
}
