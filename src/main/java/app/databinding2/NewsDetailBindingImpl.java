/*
 * Binds the news detail layout. The constructor resolves twelve views: the root, title and body by
 * layout tag, and nine by resource id. It passes eleven to the base class and keeps the root
 * layout here. Variable id 6 routes to setViewModel, which only records the model. Nothing is
 * observed, and executeBindings sets the typefaces of the title and body when the
 * full-invalidation bit is pending.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltenor.app.R;

public class NewsDetailBindingImpl extends NewsDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 3 to 11 come from resource ids. Indices 0 to 2 (root, title, body) come from
        // layout tags.
        sViewsWithIds.put(R.id.profile_app_bar_layout, 3);
        sViewsWithIds.put(R.id.news_detail_collapsing_toolbar, 4);
        sViewsWithIds.put(R.id.news_detail_image, 5);
        sViewsWithIds.put(R.id.news_detail_header_viewpager, 6);
        sViewsWithIds.put(R.id.news_detail_header_viewpager_indicator, 7);
        sViewsWithIds.put(R.id.news_detail_toolbar, 8);
        sViewsWithIds.put(R.id.news_detail_toolbar_back, 9);
        sViewsWithIds.put(R.id.news_detail_toolbar_share, 10);
        sViewsWithIds.put(R.id.internal_fair_detail_nested_view, 11);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public NewsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve entries, one more than the highest index (11).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NewsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields. Arguments follow the base parameter order, so the nested scroll view at
        // index 11 comes first.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.soltenor.app.utils.view.JustifiedTextView) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (com.rd.PageIndicatorView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            );
        // Clears tags only on the three views that were found by tag.
        this.newsDetailBody.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newsDetailTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit that executeBindings tests.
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
        // Only variable id 6 is accepted. Any other id returns false.
        if (6 == variableId) {
            setViewModel((com.soltenor.app.ui.newsdetail.NewsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.soltenor.app.ui.newsdetail.NewsDetailViewModel ViewModel) {
        // This assigns the field only. mDirtyFlags and requestRebind are untouched, so this call
        // by itself starts no binding pass.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a bit set during the pass is kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The constructor's invalidateAll sets this bit, so the first pass applies the typefaces:
        // the "_fa" name for the body and the "_bold" name for the title.
        if ((dirtyFlags & 0x2L) != 0) {

            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.newsDetailBody, "iransans_fa");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.newsDetailTitle, "iransans_bold");
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
