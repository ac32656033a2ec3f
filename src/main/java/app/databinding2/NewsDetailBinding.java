/*
 * Base binding for the news detail layout. The constructor takes eleven views and keeps seven:
 * body text, header pager and its indicator, image, title, back icon and share icon. It also holds
 * the @Bindable view model field, which a subclass setter writes and getViewModel reads. Only the
 * setter's implementation decides whether assigning a model affects the bindings.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.soltenor.app.utils.view.JustifiedTextView;
import com.rd.PageIndicatorView;

public abstract class NewsDetailBinding extends ViewDataBinding {

    @NonNull
    public final JustifiedTextView newsDetailBody;
    @NonNull
    public final ViewPager newsDetailHeaderViewpager;
    @NonNull
    public final PageIndicatorView newsDetailHeaderViewpagerIndicator;
    @NonNull
    public final ImageView newsDetailImage;
    @NonNull
    public final TextView newsDetailTitle;
    @NonNull
    public final ImageView newsDetailToolbarBack;
    @NonNull
    public final ImageView shareButton;

    /**
     * The parameter order fixes the order in which a subclass must pass its casts. The nested
     * scroll view, collapsing toolbar, toolbar and app bar layout must be supplied even though no
     * field keeps them.
     */
    public NewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NestedScrollView internalFairDetailNestedView
        , JustifiedTextView newsDetailBody
        , CollapsingToolbarLayout newsDetailCollapsingToolbar
        , ViewPager newsDetailHeaderViewpager
        , PageIndicatorView newsDetailHeaderViewpagerIndicator
        , ImageView newsDetailImage
        , TextView newsDetailTitle
        , Toolbar newsDetailToolbar
        , ImageView newsDetailToolbarBack
        , ImageView shareButton
        , AppBarLayout profileAppBarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsDetailBody = newsDetailBody;
        this.newsDetailHeaderViewpager = newsDetailHeaderViewpager;
        this.newsDetailHeaderViewpagerIndicator = newsDetailHeaderViewpagerIndicator;
        this.newsDetailImage = newsDetailImage;
        this.newsDetailTitle = newsDetailTitle;
        this.newsDetailToolbarBack = newsDetailToolbarBack;
        this.shareButton = shareButton;
    }

    @androidx.databinding.Bindable
    protected com.soltenor.app.ui.newsdetail.NewsDetailViewModel mViewModel;

    /**
     * The subclass implements this, so whether setting a model marks anything dirty depends on
     * that implementation.
     */
    public abstract void setViewModel(@Nullable com.soltenor.app.ui.newsdetail.NewsDetailViewModel viewModel);

    @Nullable
    public com.soltenor.app.ui.newsdetail.NewsDetailViewModel getViewModel() {
        return mViewModel;
    }

}
