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
 * Base for the foreign fair list screen, made up of a list, a spinner, a status text and a
 * pull-to-refresh container.
 */
public abstract class ForeignFairBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialSpinner spinner;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    public ForeignFairBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, MaterialSpinner spinner, TextView statusText, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.spinner = spinner;
        this.statusText = statusText;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Implementations must store the model and trigger a rebind.
     */
    public abstract void setViewModel(@Nullable ForeignFairViewModel viewModel);

    @Bindable
    public ForeignFairViewModel viewModel;
}
