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

/**
 * Base binding for the news detail layout. It keeps only seven of the eleven views it is given.
 */
public abstract class NewsDetailBinding extends ViewDataBinding {

    @NonNull
    public final JustifiedTextView descriptionText;
    @NonNull
    public final ViewPager headerPager;
    @NonNull
    public final PageIndicatorView pageIndicator;
    @NonNull
    public final ImageView newsImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView shareButton;

    /**
     * The nested scroll view, collapsing toolbar, toolbar and app bar arguments are accepted but
     * not kept as fields.
     */
    public NewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NestedScrollView internalFairDetailNestedView
        , JustifiedTextView descriptionText
        , CollapsingToolbarLayout newsDetailCollapsingToolbar
        , ViewPager headerPager
        , PageIndicatorView pageIndicator
        , ImageView newsImage
        , TextView titleText
        , Toolbar newsDetailToolbar
        , ImageView backButton
        , ImageView shareButton
        , AppBarLayout profileAppBarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
        this.headerPager = headerPager;
        this.pageIndicator = pageIndicator;
        this.newsImage = newsImage;
        this.titleText = titleText;
        this.backButton = backButton;
        this.shareButton = shareButton;
    }

    public abstract void setViewModel(@Nullable com.soltenor.app.ui.newsdetail.NewsDetailViewModel viewModel);

}
