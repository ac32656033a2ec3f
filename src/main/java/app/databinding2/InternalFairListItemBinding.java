/*
 * Binds a fair list card to an InternalFairListItemViewModel, reading its image, title, endAt and
 * startAt MutableLiveData strings. setInternalItem and the four LiveData observers each set a bit
 * in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * re-reads and re-registers only the dirty LiveData, then updates three text views and loads the
 * image. Fonts are applied by name only on a full invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltenor.app.R;

/**
 * Concrete binding whose view fields are declared in InternalFairItemBinding and set through the
 * super constructor.
 */
public class InternalFairListItemBinding extends InternalFairItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the share image is listed: it has an id but no binding expression, so mapBindings
        // stores it by id at index 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.internal_fair_item_share, 7);
    }

    public InternalFairListItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, indices 0 (the CardView root) to 7 (the share
        // image).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InternalFairListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, one per LiveData read in executeBindings: 0 image, 1 title, 2 endAt,
        // 3 startAt.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // Clears the view tags that mapBindings used to locate the expression-bound views.
        this.startAtText.setTag(null);
        this.startAtLabel.setTag(null);
        this.fairImage.setTag(null);
        this.titleText.setTag(null);
        this.endAtText.setTag(null);
        this.endAtLabel.setTag(null);
        this.cardView.setTag(null);
        setRootTag(root);
        // Full invalidation so the first pass reads every field, fills every view and sets the
        // fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 (0x20) is in every mask below, so it alone forces all reads, all view
                // updates and the fonts.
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
        // Only id 7 is accepted; any other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
            if (7 == variableId) {
                setInternalItem((com.soltenor.app.ui.fair.internal.InternalFairListItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setInternalItem(@Nullable com.soltenor.app.ui.fair.internal.InternalFairListItemViewModel InternalItem) {
        // Marks bit 4 (0x10) so all four LiveData are re-read from the new item and re-registered,
        // notifies id 7 and schedules a rebind.
        this.mInternalItem = InternalItem;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; slots outside 0 to 3
        // return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInternalItemImage(fieldId);
            case 1 :
                return onChangeInternalItemTitle(fieldId);
            case 2 :
                return onChangeInternalItemEndAt(fieldId);
            case 3 :
                return onChangeInternalItemStartAt(fieldId);
        }
        return false;
    }
    /**
     * Like the three methods after it, only fieldId 0 sets this field's bit and returns true so a
     * rebind follows; other fieldIds are ignored.
     */
    public final boolean onChangeInternalItemImage(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInternalItemTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInternalItemEndAt(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInternalItemStartAt(int fieldId) {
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
        // Copies and clears the flags under the lock so changes arriving during the pass set new
        // bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltenor.app.ui.fair.internal.InternalFairListItemViewModel internalItem = mInternalItem;
        java.lang.String internalItemImageGet = null;
        java.lang.String internalItemTitleGet = null;
        // One LiveData local serves all four reads; each value is taken out before the next block
        // reuses it.
        androidx.lifecycle.MutableLiveData<java.lang.String> internalItemLiveData = null;
        java.lang.String internalItemEndAtGet = null;
        java.lang.String internalItemStartAtGet = null;

        // 0x3f covers bits 0 to 5, every bit this class sets.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each mask is the field's bit plus 0x30 (item bit 0x10 and invalidate bit 0x20).
            // Example: setInternalItem leaves 0x10, and 0x10 & 0x31, 0x32, 0x34 and 0x38 are all
            // non-zero, so all four fields are re-read.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read internalItem.image
                    internalItemLiveData = (internalItem != null) ? internalItem.getImage() : null;
                    // Observes the image LiveData under slot 0 so its changes return as
                    // onFieldChange(0, ...); redone here because a new item supplies new LiveData
                    // objects.
                    updateLiveDataRegistration(0, internalItemLiveData);


                    if (internalItemLiveData != null) {
                        // read internalItem.image.getValue()
                        internalItemImageGet = internalItemLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read internalItem.title
                    internalItemLiveData = (internalItem != null) ? internalItem.getTitle() : null;
                    updateLiveDataRegistration(1, internalItemLiveData);


                    if (internalItemLiveData != null) {
                        // read internalItem.title.getValue()
                        internalItemTitleGet = internalItemLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read internalItem.endAt
                    internalItemLiveData = (internalItem != null) ? internalItem.getEndAt() : null;
                    updateLiveDataRegistration(2, internalItemLiveData);


                    if (internalItemLiveData != null) {
                        // read internalItem.endAt.getValue()
                        internalItemEndAtGet = internalItemLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    // read internalItem.startAt
                    internalItemLiveData = (internalItem != null) ? internalItem.getStartAt() : null;
                    updateLiveDataRegistration(3, internalItemLiveData);


                    if (internalItemLiveData != null) {
                        // read internalItem.startAt.getValue()
                        internalItemStartAtGet = internalItemLiveData.getValue();
                    }
            }
        }
        // Writes use the same masks as the reads, so a view is updated only in a pass that just
        // re-read its value.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startAtText, internalItemStartAtGet);
        }
        // Font names are fixed strings, so they are set only on full invalidation (0x20).
        if ((dirtyFlags & 0x20L) != 0) {

            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.startAtText, "fair_list_from_date");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.startAtLabel, "fair_list_from_date");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.titleText, "fair_list_title");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.endAtText, "fair_list_to_date");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.endAtLabel, "fair_list_to_date");
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Receives the raw image string, which is null when the item or its image LiveData is
            // null.
            com.soltenor.app.utils.view.BindingAdaptersKt.loadImage(this.fairImage, internalItemImageGet, "internal_fair");
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, internalItemTitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endAtText, internalItemEndAtGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): internalItem.image
        flag 1 (0x2L): internalItem.title
        flag 2 (0x4L): internalItem.endAt
        flag 3 (0x8L): internalItem.startAt
        flag 4 (0x10L): internalItem
        flag 5 (null)
    flag mapping end*/
}
