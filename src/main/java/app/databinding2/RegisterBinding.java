/*
 * Binds the registration layout, whose views get only fixed typefaces. There are no observable
 * slots, and setViewModel sets no flag. The only bit written after construction is therefore 0x2
 * from invalidateAll, so executeBindings does work only after a full invalidation. The constructor
 * calls invalidateAll, so the first pass gives the confirm button, both edit texts and the title
 * their typeface.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltenor.app.R;

/**
 * Binding for the registration layout; the view model variable is accepted but not bound to any view.
 */
public class RegisterBinding extends RegisterBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 5 and 6 are located by view id; indices 0 to 4 are filled by mapBindings without
        // this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.news_detail_toolbar, 5);
        sViewsWithIds.put(R.id.registration_toolbar_back, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RegisterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, one for each view the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RegisterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: no LiveData is ever registered, so onFieldChange has nothing to
        // report.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared only on the views from indices 0 to 4; the toolbar and back image found
        // by id keep theirs.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.registerConfirmButton.setTag(null);
        this.registerLastNameEditText.setTag(null);
        this.registerNameEditText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces whatever is pending with 0x2, the one bit executeBindings tests.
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
        // Only id 12 is taken; any other id returns false.
        if (12 == variableId) {
            setViewModel((com.soltenor.app.ui.auth.register.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.soltenor.app.ui.auth.register.RegisterViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested, so this call alone leaves
        // hasPendingBindings unchanged.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every call returns false and never schedules a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so an invalidateAll arriving during the update
            // keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.registerConfirmButton, "iransans");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.registerLastNameEditText, "iransans");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.registerNameEditText, "iransans");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.titleText, "iransans");
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
