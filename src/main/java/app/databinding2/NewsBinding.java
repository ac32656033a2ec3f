/*
 * Binds the news screen to a NewsViewModel whose two LiveData values control visibility: one for
 * the loading progress bar, one for the card and list. setViewModel or a LiveData change sets a
 * dirty bit and requests a rebind. executeBindings then takes and clears the bits under the lock,
 * re-reads only the LiveData the bits call for, re-registers its observers under local ids 0 and
 * 1, and hands each LiveData to setMutableVisibility.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.soltenor.app.R;
import com.soltenor.app.ui.news.NewsViewModel;
import com.rd.PageIndicatorView;

/**
 * Binding for the news screen. The dirty bits are: 0x1 for the progressVisibility LiveData, 0x2 for
 * the contentVisibility LiveData, 0x4 for the view model, and 0x8 for "rebind all".
 */
public class NewsBinding extends NewsBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only slots 4 to 6 are found by id here; slots 1 to 3 hold the views with binding
        // expressions, which mapBindings finds by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.news_nested_scrollview, 4);
        sViewsWithIds.put(R.id.news_header_viewpager, 5);
        sViewsWithIds.put(R.id.news_header_viewpager_indicator, 6);
    }

    @NonNull
    public final ProgressBar loadingProgress;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with the rebind-all
     * bit 0x8.
     */
    public long mDirtyFlags = -1L;

    public NewsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private NewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots for the two LiveData; slot 0, the root,
        // is the SwipeRefreshLayout.
        super(bindingComponent, root, 2, (CardView) bindings[1], (ViewPager) bindings[5],
                (PageIndicatorView) bindings[6], (NestedScrollView) bindings[4], (RecyclerView) bindings[2],
                (SwipeRefreshLayout) bindings[0]);

        this.loadingProgress = (ProgressBar) bindings[3];
        this.loadingProgress.setTag(null);
        this.cardView.setTag(null);
        this.newsRecyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Only id 14 is accepted, the same id that setViewModel reports through
        // notifyPropertyChanged; any other id returns false to show the variable was not handled.
        if (14 == variableId) {
            setViewModel((NewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside both the 0xd and 0xe masks, so a new model makes
            // executeBindings fetch both LiveData again and move both observers onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is progressVisibility and local id 1 is contentVisibility. These must
        // match the ids passed to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressVisibility(fieldId);
            case 1 :
                return onChangeViewModelContentVisibility(fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelProgressVisibility(int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change a LiveData observer reports; returning true
            // makes the base class request a rebind.
            case 0:{
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelContentVisibility(int fieldId) {
        switch (fieldId) {
            // Sets bit 0x2, which lies only in the 0xe mask, so only the card and list are
            // updated.
            case 0:{
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        NewsViewModel viewModel = this.mViewModel;
        MutableLiveData<Integer> viewModelProgressVisibility = null;
        MutableLiveData<Integer> viewModelContentVisibility = null;
        Integer viewModelProgressVisibilityGetValue = null;
        Integer viewModelContentVisibilityGetValue = null;

        // Example: if only progressVisibility changed, dirtyFlags is 0x1. Since 0x1 & 0xd is
        // nonzero and 0x1 & 0xe is zero, only the progress LiveData is read and only
        // loadingProgress is updated.
        if (((dirtyFlags & 0xfL) != 0)) {
                // The mask 0xd combines progressVisibility (0x1), viewModel (0x4) and rebind-all (0x8).
                if((dirtyFlags & 0xdL) != 0) {

                        viewModelProgressVisibility = viewModel != null ? viewModel.getProgressVisibility() : null;
                        // Registering under local id 0 replaces any observer left on a previous
                        // model's LiveData; a null LiveData, as when no model is set, leaves id 0
                        // unobserved.
                        updateLiveDataRegistration(0, viewModelProgressVisibility);

                        if (viewModelProgressVisibility != null) {
                            viewModelProgressVisibilityGetValue = viewModelProgressVisibility.getValue();
                        }
                }
                // The mask 0xe combines contentVisibility (0x2), viewModel (0x4) and rebind-all (0x8).
                if((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.getContentVisibility()
                    viewModelContentVisibility = viewModel != null ? viewModel.getContentVisibility() : null;
                    updateLiveDataRegistration(1, viewModelContentVisibility);

                                if (viewModelContentVisibility != null) {
                                    // read viewModel.getContentVisibility().getValue()
                                    viewModelContentVisibilityGetValue = viewModelContentVisibility.getValue();
                                }
                }
        }
        // These updates use the same masks as the reads above, so a view changes only when its
        // LiveData was re-read; with no model, the adapter receives null.
        if ((dirtyFlags & 0xdL) != 0) {
            com.soltenor.app.utils.view.BindingAdaptersKt.setMutableVisibility(this.loadingProgress, viewModelProgressVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // One contentVisibility drives the visibility of both the card and the list.
            com.soltenor.app.utils.view.BindingAdaptersKt.setMutableVisibility(this.cardView, viewModelContentVisibility);
            com.soltenor.app.utils.view.BindingAdaptersKt.setMutableVisibility(this.newsRecyclerView, viewModelContentVisibility);
        }
    }
}
