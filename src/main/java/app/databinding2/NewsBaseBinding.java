/*
 * Holds the news screen views exposed as fields, plus the view model slot. NewsBinding fills both
 * by passing views from its bindings array and by implementing setViewModel.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.soltenor.app.ui.news.NewsViewModel;
import com.rd.PageIndicatorView;

public abstract class NewsBaseBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final ViewPager newsHeaderViewpager;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RecyclerView newsRecyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Stores the view references as given; NewsBinding passes them from fixed mapBindings slots,
     * so a change to the parameter order must be matched there.
     */
    public NewsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ViewPager newsHeaderViewpager, PageIndicatorView pageIndicatorHeaderViewPager, NestedScrollView nestedScrollView, RecyclerView newsRecyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.newsHeaderViewpager = newsHeaderViewpager;
        this.nestedScrollView = nestedScrollView;
        this.newsRecyclerView = newsRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * NewsBinding implements this by storing the model, setting dirty bit 0x4 and requesting a
     * rebind.
     */
    public abstract void setViewModel(@Nullable NewsViewModel viewModel);

    @Bindable
    protected NewsViewModel mViewModel;

    /**
     * Returns null until a model has been set.
     */
    @Nullable
    public NewsViewModel getViewModel() {
        return mViewModel;
    }
}
