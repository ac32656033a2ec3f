/*
 * Binds one collaborator list item to a card of text views and a logo image. The item supplies
 * four LiveData values (name, hall name, logo and booth), and each is observed under its own local
 * field id. A change marks one bit of mDirtyFlags and schedules a rebind. executeBindings then
 * takes and clears the flags under the lock and, for each bit set, re-reads the matching LiveData,
 * moves its observer registration and writes the value into its view. Bit 0x20 forces a full pass
 * that also applies the fixed typefaces.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltenor.app.R;

public class InternalFairDetailCoItemBindingImpl extends InternalFairDetailCoItemBinding   {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The share image carries no binding expression, so it is found by its id into slot 7 of
        // the bindings array rather than by tag.
        sViewsWithIds.put(R.id.internal_fair_detail_co_list_item_share, 7);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    public InternalFairDetailCoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 8-slot array: slot 0 is the root card,
        // slots 1 to 6 are the tagged views and slot 7 is the share image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InternalFairDetailCoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed fields, one for each LiveData id 0 to 3 passed to
        // updateLiveDataRegistration. Each cast must match the base constructor's parameter type
        // in that position, so moving a view to another slot in the layout breaks the cast at
        // runtime.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            );
        // Tags are cleared only after mapping has used them. The share image was found by id, so
        // its tag is left alone.
        this.boothText.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.internalFairDetailCoListItemBoothStatic.setTag(null);
        this.internalFairDetailCoListItemHallStatic.setTag(null);
        this.hallNameText.setTag(null);
        this.logoImage.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // This runs last, after every view field is in place, so the first bind pass sees a
        // complete binding. It also replaces the all-ones initial value of mDirtyFlags with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here because every section mask in executeBindings
                // (0x31, 0x32, 0x34 and 0x38) includes 0x20, so this one bit rebinds everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, which means some change has not yet been written
            // to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the variable id for item, and any other id leaves the binding unchanged and returns
        // false. A non-null object of the wrong type throws ClassCastException at the cast.
        if (8 == variableId) {
            setItem((com.soltenor.app.ui.fair.internalfairdetail.InternalFairDetailCollaboratorListItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.soltenor.app.ui.fair.internalfairdetail.InternalFairDetailCollaboratorListItemVM Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x10 is part of all four section masks, so replacing the item re-reads and
            // re-registers all four LiveData values on the next pass.
            mDirtyFlags |= 0x10L;
        }
        // Listeners of this binding's own item property are told before the rebind is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration, so 0 is name, 1 is hall
        // name, 2 is logo and 3 is booth. An unknown id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemName(fieldId);
            case 1 :
                return onChangeItemHallName(fieldId);
            case 2 :
                return onChangeItemLogo(fieldId);
            case 3 :
                return onChangeItemBooth(fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of all properties
    public final boolean onChangeItemName(int fieldId) {
        // Only fieldId 0 sets the bit. Returning true is what makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemHallName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemLogo(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemBooth(int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared in one locked step. A change that lands while the
            // views are being written therefore sets fresh bits and gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemHallNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> itemName = null;
        java.lang.String itemLogoGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> itemLogo = null;
        java.lang.String itemNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> itemHallName = null;
        com.soltenor.app.ui.fair.internalfairdetail.InternalFairDetailCollaboratorListItemVM item = mItem;
        java.lang.String itemBoothGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> itemBooth = null;

        // 0x3f covers all six bits, so when none is set nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


                // For example, 0x31 is 0x20 | 0x10 | 0x01. The name is therefore re-read after
                // invalidateAll, after a new item, or when the name LiveData changes, but not when
                // only the booth changes (0x08).
                if ((dirtyFlags & 0x31L) != 0) {
                        if (item != null) {
                            // read item.name
                            itemName = item.getName();
                        }
                        // This is called even when itemName is null, because registering null
                        // drops the observer on the previous item's LiveData so the old item stops
                        // triggering rebinds.
                        updateLiveDataRegistration(0, itemName);


                        // With no item or no LiveData the value stays null, and setText then
                        // receives null.
                        if (itemName != null) {
                            // read item.name.getValue()
                            itemNameGetValue = itemName.getValue();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (item != null) {
                            // read item.hallName
                            itemHallName = item.getHallName();
                        }
                        // It is registered under id 1 to match onChangeItemHallName.
                        updateLiveDataRegistration(1, itemHallName);


                        if (itemHallName != null) {
                            // read item.hallName.getValue()
                            itemHallNameGetValue = itemHallName.getValue();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        if (item != null) {
                            // read item.logo
                            itemLogo = item.getLogo();
                        }
                        updateLiveDataRegistration(2, itemLogo);


                        if (itemLogo != null) {
                            // read item.logo.getValue()
                            itemLogoGetValue = itemLogo.getValue();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        if (item != null) {
                            // read item.booth
                            itemBooth = item.getBooth();
                        }
                        updateLiveDataRegistration(3, itemBooth);


                        if (itemBooth != null) {
                            // read item.booth.getValue()
                            itemBoothGetValue = itemBooth.getValue();
                        }
                }
        }
        // This uses the same mask as the read block above, so the booth text is written exactly
        // when its value was re-read.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boothText, itemBoothGetValue);
        }
        // The typefaces are fixed strings and only bit 0x20 applies them, so setItem alone (0x10)
        // does not apply them again.
        if ((dirtyFlags & 0x20L) != 0) {

            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.boothText, "fair_detail_co_item");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.internalFairDetailCoListItemHallStatic, "iransans");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.hallNameText, "fair_detail_co_item");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.internalFairDetailCoListItemBoothStatic, "iransans");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.nameText, "iransans_bold");
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hallNameText, itemHallNameGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The logo value, which may be null, goes to the app's loadImage adapter together with
            // the fixed "collaborators" argument.
            com.soltenor.app.utils.view.BindingAdaptersKt.loadImage(this.logoImage, itemLogoGetValue, "collaborators");
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemNameGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.name
        flag 1 (0x2L): item.hallName
        flag 2 (0x4L): item.logo
        flag 3 (0x8L): item.booth
        flag 4 (0x10L): item
        flag 5 (0x20L): null
    flag mapping end*/
}
