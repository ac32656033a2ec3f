/*
 * Declares the hall list item binding's public members: a title TextView that the subclass
 * constructor passes in, and a bindable view model that the subclass's setViewModel stores.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.soltenor.app.ui.fair.internalfairdetail.InternalFairDetailHallListItemViewModel;

public abstract class InternalFairDetailHallItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;

    /**
     * _localFieldCount is the number of observed LiveData fields this binding registers.
     */
    public InternalFairDetailHallItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    /**
     * Written by the concrete setViewModel. It is null until then, and getViewModel returns it as
     * it is.
     */
    @Bindable
    protected InternalFairDetailHallListItemViewModel mViewModel;

    public abstract void setViewModel(@Nullable InternalFairDetailHallListItemViewModel viewModel);

    @Nullable
    public InternalFairDetailHallListItemViewModel getViewModel() {
        return mViewModel;
    }

}
