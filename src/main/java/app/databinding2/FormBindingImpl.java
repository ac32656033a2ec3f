/*
 * Binds the form layout, which observes nothing. The constructor finds five tagged views, clears
 * their tags and invalidates. executeBindings then applies fixed typefaces whenever the single
 * full-invalidation bit is pending. onFieldChange always returns false, because no local field is
 * registered.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FormBindingImpl extends FormBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view is located through its layout tag, at indices 0 to 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five entries: 0 is the root linear layout, 1 the name label, 2 the content field, 3 the
        // cancel button and 4 the submit button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so no LiveData or observable is ever registered for this binding.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[4]
            );
        this.fairFeedbackCancelButton.setTag(null);
        this.fairFeedbackContentEditText.setTag(null);
        this.fairFeedbackName.setTag(null);
        this.fairFeedbackSubmitButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The constructor's invalidateAll sets 0x1, so the first pass applies the typefaces. The
        // buttons and label get the "_bold" name and the content field the plain one.
        if ((dirtyFlags & 0x1L) != 0) {

            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.fairFeedbackCancelButton, "iransans_bold");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.fairFeedbackContentEditText, "iransans");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.fairFeedbackName, "iransans_bold");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.fairFeedbackSubmitButton, "iransans_bold");
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
