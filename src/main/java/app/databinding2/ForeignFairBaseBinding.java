/*
 * Declares the foreign fair screen's views and its view model slot for a concrete binding to fill.
 * That binding passes the four views to this constructor and implements setViewModel. getViewModel
 * returns whatever was last stored in mViewModel, or null before any model is set.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.soltenor.app.ui.fair.foreign.ForeignFairViewModel;
import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Base for the foreign fair list screen, made up of a list, a foreignFairYearSpinner, a year label and a
 * pull-to-refresh container.
 */
public abstract class ForeignFairBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView foreignFairRecyclerView;

    @NonNull
    public final MaterialSpinner foreignFairYearSpinner;

    @NonNull
    public final TextView foreignFairYearStatic;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Assigns each view to its field as given, in parameter order, so a subclass must pass its
     * mapped views in that same order.
     */
    public ForeignFairBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView foreignFairRecyclerView, MaterialSpinner foreignFairYearSpinner, TextView foreignFairYearStatic, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.foreignFairRecyclerView = foreignFairRecyclerView;
        this.foreignFairYearSpinner = foreignFairYearSpinner;
        this.foreignFairYearStatic = foreignFairYearStatic;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Left to the concrete binding, which decides which dirty bits a new model sets.
     */
    public abstract void setViewModel(@Nullable ForeignFairViewModel viewModel);

    @Nullable
    public ForeignFairViewModel getViewModel() {
        return mViewModel;
    }

    @Bindable
    protected ForeignFairViewModel mViewModel;
}
