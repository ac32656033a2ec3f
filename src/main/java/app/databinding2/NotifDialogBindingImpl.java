/*
 * Connects the notification dialog layout to NotifDialogBinding. mapBindings fills a four-slot
 * array: slots 2 and 3 by the ids listed here, and slot 1, the title, by its layout tag. The
 * private constructor passes these views to the base. invalidateAll sets bit 0x1 and requests a
 * rebind; executeBindings then takes and clears the bit under the lock and, if it was set, calls
 * setTypeface on the title.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltenor.app.R;

/**
 * Binding for the notification dialog layout. It has no variables, so its only work is applying the
 * typeface once after an invalidation.
 */
public class NotifDialogBindingImpl extends NotifDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, and slot 1, the title, are not listed; mapBindings locates them
        // without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.notif_image, 3);
    }

    @NonNull
    public final ConstraintLayout root;
    public long mDirtyFlags = -1L;

    public NotifDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NotifDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title comes from slot 1, which is not in sViewsWithIds, so its tag is cleared below
        // once mapping is done.
        super(bindingComponent, root, 0, (CardView) bindings[2], (ImageView) bindings[3], (TextView) bindings[1]);

        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.notifTitle.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock keeps any bit set by another thread during
        // this call for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // invalidateAll is the only method that sets bit 0x1, so a later executeBindings with no
        // new invalidation skips the typeface call.
        if ((dirtyFlags & 0x1L) != 0) {
                com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.notifTitle, "iransans");
        }
    }
}
