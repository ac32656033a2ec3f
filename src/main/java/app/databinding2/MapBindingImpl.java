/*
 * Binds the map layout. The constructor resolves nine views: the tagged root at index 0 and eight
 * more by resource id. It passes those eight to MapBinding and keeps the root layout here. No
 * field is observed and executeBindings reads nothing; it only resets the pending flags, so after
 * each pass hasPendingBindings reports false until the next invalidateAll.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltenor.app.R;

public class MapBindingImpl extends MapBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 1);
        sViewsWithIds.put(R.id.map_places_spinner, 2);
        sViewsWithIds.put(R.id.fab_metro, 3);
        sViewsWithIds.put(R.id.fab_brt, 4);
        sViewsWithIds.put(R.id.fab_current, 5);
        sViewsWithIds.put(R.id.fab_share, 6);
        sViewsWithIds.put(R.id.fab_style, 7);
        sViewsWithIds.put(R.id.copyrightImage, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine entries, one more than the highest index (8).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow MapBinding's parameter order, not array order: the image at index 8
        // comes first, then the buttons at 4, 5, 3, 6 and 7, the spinner and the map view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[2]
            , (com.mapbox.mapboxsdk.maps.MapView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. executeBindings clears it without testing it.
                mDirtyFlags = 0x2L;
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
        if (23 == variableId) {
            com.soltenor.app.ui.map.MapViewModel mapViewModel = (com.soltenor.app.ui.map.MapViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMapViewModel(@Nullable com.soltenor.app.ui.map.MapViewModel MapViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the same lock as the other flag accesses keeps hasPendingBindings
        // consistent with the reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mapViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
