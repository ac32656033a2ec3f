/*
 * Binds a bottom-sheet layout of eighteen text views and one logo image to a CoItemVM, from which
 * it reads nine MutableLiveData<String> fields. setItem and the LiveData observers each set a bit
 * in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * instance lock. It then re-reads and re-registers only the LiveData whose own bit, the item bit
 * or the full-invalidate bit is set, and pushes each value into its text view. Fonts are applied
 * by name only on a full invalidation; the flag mapping at the end gives each bit's field.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltenor.app.R;

/**
 * Concrete binding for this layout; the view fields it tags and fills are declared in
 * CoDetailBottomSheetBinding and handed over through the super constructor.
 */
public class CoDetailBottomSheetBindingImpl extends CoDetailBottomSheetBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the logo is listed: it has an id but no binding expression, so mapBindings finds it
        // by id and stores it at index 19 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.co_profile_logo, 19);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CoDetailBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, covering the indices 0 to 19 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private CoDetailBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, matching the LiveData slots 0 to 8 used by
        // updateLiveDataRegistration and onFieldChange. Each view is taken from the array by index
        // and cast, in the order the parent constructor expects its parameters.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the view tags that mapBindings used to locate the expression-bound views.
        this.coProfileAbout.setTag(null);
        this.coProfileAboutStatic.setTag(null);
        this.coProfileAddress.setTag(null);
        this.coProfileAddressStatic.setTag(null);
        this.coProfileCountry.setTag(null);
        this.coProfileCountryStatic.setTag(null);
        this.coProfileEmail.setTag(null);
        this.coProfileEmailStatic.setTag(null);
        this.coProfileFax.setTag(null);
        this.coProfileFaxStatic.setTag(null);
        this.coProfileManager.setTag(null);
        this.coProfileManagerStatic.setTag(null);
        this.coProfileName.setTag(null);
        this.coProfileNameStatic.setTag(null);
        this.coProfilePhone.setTag(null);
        this.coProfilePhoneStatic.setTag(null);
        this.coProfileWebsite.setTag(null);
        this.coProfileWebsiteStatic.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Starts with a full invalidation so the first executeBindings reads every field, fills
        // every view and applies the fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 11 (0x800) is part of every mask in
                // executeBindings, so it alone makes every block run and the other bits add
                // nothing.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a change that arrived after the
            // last executeBindings cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 2 or 19, telling the caller the variable is not part
        // of this layout; an object of the wrong class fails the cast with ClassCastException.
        boolean variableSet = true;
            if (2 == variableId) {
                setDetailViewModel((com.soltenor.app.ui.fair.bottomsheet.CoDetailViewModel) variable);
            }
            else if (19 == variableId) {
                setItem((com.soltenor.app.ui.fair.bottomsheet.CoItemVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setDetailViewModel(@Nullable com.soltenor.app.ui.fair.bottomsheet.CoDetailViewModel DetailViewModel) {
        this.mDetailViewModel = DetailViewModel;
    }

    public void setItem(@Nullable com.soltenor.app.ui.fair.bottomsheet.CoItemVM Item) {
        // Marks bit 10 (0x400) so every LiveData block re-reads from the new item and re-registers
        // its observer, notifies listeners of id 19 (the id setVariable routes here) and schedules
        // a rebind. A null item makes the next pass pass null text to every bound view.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, so case 0 is
        // item.image and case 8 is item.endAt; any other slot returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemImage(fieldId);
            case 1 :
                return onChangeItemStartAt(fieldId);
            case 2 :
                return onChangeItemExecAdmin(fieldId);
            case 3 :
                return onChangeItemManager(fieldId);
            case 4 :
                return onChangeItemTitle(fieldId);
            case 5 :
                return onChangeItemId(fieldId);
            case 6 :
                return onChangeItemAPhone(fieldId);
            case 7 :
                return onChangeItemMPhone(fieldId);
            case 8 :
                return onChangeItemEndAt(fieldId);
        }
        return false;
    }
    /**
     * Every onChangeItem method follows this pattern: only fieldId 0 sets the field's own bit and
     * returns true, which lets the base class schedule a rebind; any other fieldId is ignored.
     */
    public final boolean onChangeItemImage(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemStartAt(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemExecAdmin(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemManager(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemId(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemAPhone(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemMPhone(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 8 (0x100), which executeBindings tests through the mask 0xd00 = 0x100 | 0x400 |
     * 0x800.
     */
    public final boolean onChangeItemEndAt(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving while views are being
        // updated sets a fresh bit and gets its own pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImageGet = null;
        java.lang.String itemStartAtGet = null;
        java.lang.String itemExecAdminGet = null;
        java.lang.String itemManagerGet = null;
        java.lang.String itemTitleGet = null;
        java.lang.String itemIdGet = null;
        java.lang.String itemAPhoneGet = null;
        // Reads mItem once so the whole pass works on a single item reference.
        com.soltenor.app.ui.fair.bottomsheet.CoItemVM item = mItem;
        java.lang.String itemMPhoneGet = null;
        // One LiveData local is reused for all nine reads; each block takes its value out before
        // the next block overwrites it.
        androidx.lifecycle.MutableLiveData<java.lang.String> itemLiveData = null;
        java.lang.String itemEndAtGet = null;

        // 0xdff is bits 0 to 8 plus 10 and 11, every bit this class sets, so the reads are skipped
        // only when nothing is dirty.
        if ((dirtyFlags & 0xdffL) != 0) {


            // Each mask is the field's own bit plus 0xc00 (item bit 0x400 and invalidate bit
            // 0x800). Example: if only image changed, dirtyFlags is 0x1; 0x1 & 0xc01 is 0x1 so
            // this block runs, while 0x1 & 0xc02 is 0, so startAt is neither re-read nor
            // re-registered.
            if ((dirtyFlags & 0xc01L) != 0) {
                    // read item.image
                    itemLiveData = (item != null) ? item.getImage() : null;
                    // Observes this LiveData under slot 0 so its later value changes come back as
                    // onFieldChange(0, ...); it is redone on each item change because a new item
                    // supplies its own LiveData objects.
                    updateLiveDataRegistration(0, itemLiveData);


                    // With a null item or null LiveData the value stays null, and the matching
                    // text block below still writes that null.
                    if (itemLiveData != null) {
                        // read item.image.getValue()
                        itemImageGet = itemLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    // read item.startAt
                    itemLiveData = (item != null) ? item.getStartAt() : null;
                    updateLiveDataRegistration(1, itemLiveData);


                    if (itemLiveData != null) {
                        // read item.startAt.getValue()
                        itemStartAtGet = itemLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    // read item.execAdmin
                    itemLiveData = (item != null) ? item.getExecAdmin() : null;
                    updateLiveDataRegistration(2, itemLiveData);


                    if (itemLiveData != null) {
                        // read item.execAdmin.getValue()
                        itemExecAdminGet = itemLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    // read item.manager
                    itemLiveData = (item != null) ? item.getManager() : null;
                    updateLiveDataRegistration(3, itemLiveData);


                    if (itemLiveData != null) {
                        // read item.manager.getValue()
                        itemManagerGet = itemLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                    // read item.title
                    itemLiveData = (item != null) ? item.getTitle() : null;
                    updateLiveDataRegistration(4, itemLiveData);


                    if (itemLiveData != null) {
                        // read item.title.getValue()
                        itemTitleGet = itemLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                    // read item.id
                    itemLiveData = (item != null) ? item.getId() : null;
                    updateLiveDataRegistration(5, itemLiveData);


                    if (itemLiveData != null) {
                        // read item.id.getValue()
                        itemIdGet = itemLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    // read item.aPhone
                    itemLiveData = (item != null) ? item.getAPhone() : null;
                    updateLiveDataRegistration(6, itemLiveData);


                    if (itemLiveData != null) {
                        // read item.aPhone.getValue()
                        itemAPhoneGet = itemLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                    // read item.mPhone
                    itemLiveData = (item != null) ? item.getMPhone() : null;
                    updateLiveDataRegistration(7, itemLiveData);


                    if (itemLiveData != null) {
                        // read item.mPhone.getValue()
                        itemMPhoneGet = itemLiveData.getValue();
                    }
            }
            // endAt's bit is 0x100, so its mask is 0xd00 rather than following the 0xc?? pattern
            // of the lower bits.
            if ((dirtyFlags & 0xd00L) != 0) {
                    // read item.endAt
                    itemLiveData = (item != null) ? item.getEndAt() : null;
                    updateLiveDataRegistration(8, itemLiveData);


                    if (itemLiveData != null) {
                        // read item.endAt.getValue()
                        itemEndAtGet = itemLiveData.getValue();
                    }
            }
        }
        // Text updates reuse the read masks, so a view is written only in a pass that just re-read
        // its value; values not re-read stay null but are never written.
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coProfileAbout, itemMPhoneGet);
        }
        // The font names are fixed strings, so they are applied only on a full invalidation
        // (0x800) and never on an item or field change.
        if ((dirtyFlags & 0x800L) != 0) {

            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.coProfileAbout, "fa_en_number");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.coProfileAboutStatic, "iransans");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.coProfileAddress, "fa_en_number");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.coProfileAddressStatic, "iransans");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.coProfileCountry, "iransans");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.coProfileCountryStatic, "iransans");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.coProfileEmail, "iransans");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.coProfileEmailStatic, "iransans");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.coProfileFax, "fa_en_number");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.coProfileFaxStatic, "iransans");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.coProfileManager, "iransans");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.coProfileManagerStatic, "iransans");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.coProfileName, "iransans_fa");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.coProfileNameStatic, "iransans");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.coProfilePhone, "fa_en_number");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.coProfilePhoneStatic, "iransans");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.coProfileWebsite, "iransans");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.coProfileWebsiteStatic, "iransans");
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coProfileAddress, itemAPhoneGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coProfileCountry, itemImageGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coProfileEmail, itemStartAtGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coProfileFax, itemEndAtGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coProfileManager, itemExecAdminGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coProfileName, itemIdGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coProfilePhone, itemManagerGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coProfileWebsite, itemTitleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.image
        flag 1 (0x2L): item.startAt
        flag 2 (0x4L): item.execAdmin
        flag 3 (0x8L): item.manager
        flag 4 (0x10L): item.title
        flag 5 (0x20L): item.id
        flag 6 (0x40L): item.aPhone
        flag 7 (0x80L): item.mPhone
        flag 8 (0x100L): item.endAt
        flag 10 (0x400L): item
        flag 11 (null)
    flag mapping end*/
}
