/*
 * Binds the drawer profile layout, which has no variables or expressions, so the binding tracks a
 * single dirty bit. The public constructor has mapBindings collect a four-slot view array: root,
 * image, full name and username. The private constructor casts those views for the base class,
 * then invalidateAll sets the bit and asks for a rebind. executeBindings clears the bit without
 * touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltenor.app.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public class DrawerProfileBinding extends DrawerProfileBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to slots in the array that mapBindings fills; slot 0 is the root and is
        // not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawer_profile_image, 1);
        sViewsWithIds.put(R.id.drawer_profile_full_name, 2);
        sViewsWithIds.put(R.id.drawer_profile_username, 3);
    }

    @NonNull
    public final FrameLayout root;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, and it stays
     * nonzero until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public DrawerProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DrawerProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (CircularImageView) bindings[1],
                (TextView) bindings[3]);

        // Clears the tag the layout gave the root before setRootTag stores this binding on it.
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
