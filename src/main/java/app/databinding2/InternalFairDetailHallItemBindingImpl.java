/*
 * Binds one hall list item, a CardView root holding a title TextView, to an
 * InternalFairDetailHallListItemViewModel. The view model's name LiveData is observed in slot 0.
 * Its changes, a new view model and invalidateAll each set a dirtyFlags bit, and executeBindings
 * then copies the current name into the title.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.soltenor.app.ui.fair.internalfairdetail.InternalFairDetailHallListItemViewModel;
import com.soltenor.app.utils.view.BindingAdaptersKt;

public class InternalFairDetailHallItemBindingImpl extends InternalFairDetailHallItemBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @Nullable
    public static final IncludedLayouts sIncludes = null;

    // Bit 0: name live data, bit 1: view model, bit 2: static bindings.
    public long dirtyFlags = -1;
    @NonNull
    public final CardView cardRoot;

    public InternalFairDetailHallItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The array has 2 slots, 0 for the root and 1 for the title. With sViewsWithIds null, no
        // views are looked up by id.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private InternalFairDetailHallItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 1 is the local field count, which matches the single name LiveData registered in slot 0.
        super(dataBindingComponent, view, 1, (TextView) bindings[1]);
        this.title.setTag(null);
        CardView cardView = (CardView) bindings[0];
        this.cardRoot = cardView;
        cardView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public final boolean onChangeName(int fieldId) {
        // Only fieldId 0 marks bit 0; any other id returns false, so no rebind follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeName(fieldId);
    }

    @Override
    public void executeBindings() {
        long flags;
        String name;
        // Takes and clears the flags under the lock, so a change during this pass is kept for the
        // next one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InternalFairDetailHallListItemViewModel viewModel = this.mViewModel;
        // Mask 7 covers all three bits, so any pending change re-reads and re-registers the name.
        // Example: after setViewModel(null) the flags are 2, nameData is null, and null is passed
        // to setText.
        if ((flags & 7) != 0) {
            LiveData<String> nameData = viewModel != null ? viewModel.getName() : null;
            updateLiveDataRegistration(0, nameData);
            if (nameData != null) {
                name = nameData.getValue();
            } else {
                name = null;
            }
        } else {
            name = null;
        }
        if ((flags & 7) != 0) {
            TextViewBindingAdapter.setText(this.title, name);
        }
        // Bit 2 (4) is set only by invalidateAll, so the typeface is set at construction and not
        // on each view model change.
        if ((flags & 4) != 0) {
            BindingAdaptersKt.setTypeface(this.title, "iransans");
        }
    }

    @Override
    public void setViewModel(@Nullable InternalFairDetailHallListItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // 11 is the same variable id that setVariable checks before casting.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (11 == variableId) {
            setViewModel((InternalFairDetailHallListItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 4, which mask 7 includes, so the name is refreshed
            // along with the typeface.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
