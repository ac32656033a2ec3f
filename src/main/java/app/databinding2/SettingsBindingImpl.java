/*
 * Binds the settings layout to SettingsBinding. mapBindings gathers five views: slots 2 to 4 by
 * the ids below, and slot 1, the title, by its layout tag. The private constructor hands these to
 * the base. Nothing is observed and there are no variables, so a rebind follows only
 * invalidateAll; executeBindings then clears the dirty bit and applies the typeface to the title
 * through setTypeface.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltenor.app.R;
import com.llollox.androidtoggleswitch.widgets.ToggleSwitch;

public class SettingsBindingImpl extends SettingsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the ConstraintLayout root, and slot 1, the title, are not listed because
        // mapBindings finds them without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting_toolbar, 2);
        sViewsWithIds.put(R.id.setting_toolbar_back, 3);
        sViewsWithIds.put(R.id.setting_language_toggle_switch, 4);
    }

    @NonNull
    public final ConstraintLayout root;
    /**
     * Begins with all bits set; the constructor's invalidateAll replaces this with 0x1.
     */
    public long mDirtyFlags = -1L;

    public SettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the arguments must match the SettingsBinding constructor: toggle, toolbar,
        // back image, then title text.
        super(bindingComponent, root, 0, (ToggleSwitch) bindings[4], (Toolbar) bindings[2],
                (ImageView) bindings[3], (TextView) bindings[1]);

        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // titleText is a field inherited from SettingsBinding, and it is assigned by the super call
        // above.
        this.titleText.setTag(null);
        setRootTag(root);

        // Runs last, after every view field is assigned and its tag cleared, so the first rebind
        // sees a fully built binding.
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
        // Only bit 0x1 exists, so each pending rebind applies the typeface once.
        if ((dirtyFlags & 0x1L) != 0) {
                com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.titleText, "iransans");
        }
    }
}
