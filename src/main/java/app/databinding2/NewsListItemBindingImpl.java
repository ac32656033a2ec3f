/*
 * Binds a NewsListItemViewModel to a card layout. Image, date and title LiveData strings feed an
 * image view and two text views, and a one-time pass sets typefaces on both text views. Observer
 * slots 0, 1 and 2 own bits 0x1, 0x2 and 0x4 of pendingFlags, 0x8 marks a new view model and 0x10
 * a full invalidation. Observers and setters only set bits under the lock and request a rebind.
 * executeBindings takes and clears the bits and refreshes only the views they mark.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltenor.app.R;
import com.soltenor.app.ui.news.NewsListItemViewModel;
import com.soltenor.app.utils.view.BindingAdaptersKt;

public class NewsListItemBindingImpl extends NewsListItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        viewIds.put(R.id.news_item_share, 4);
    }


    public long pendingFlags = -1;

    public NewsListItemBindingImpl(
             @Nullable
androidx.databinding.DataBindingComponent bindingComponent,
             @NonNull
 View root) {

        // Five slots: 0 to 3 come from tagged views and 4 from viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }


    private NewsListItemBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull
 View root, Object[] bindings) {

        // The 3 reserves observer slots for image, date and title. Slot 0 of bindings, the card,
        // is the root view.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[0]
        );

        this.dateText.setTag(null);

        this.newsImage.setTag(null);

        this.titleText.setTag(null);

        this.cardView.setTag(null);

        setRootTag(root);

        // Replaces the initial all-set flags with 0x10, so the first pass does everything,
        // typefaces included.
        invalidateAll();

    }

    @Override
    public void setViewModel(@Nullable NewsListItemViewModel variable) {

        this.mViewModel = variable;

        synchronized(this) {
            // Every field mask includes 0x8, so a new view model causes all three values to be
            // re-read and re-observed.
            pendingFlags |= 0x8L;
        }
        // 15 is the id that setVariable accepts.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Only field id 0 sets the bit and returns true, which lets the base class schedule a rebind.
     * onDateChanged and onTitleChanged follow with 0x2 and 0x4.
     */
    public final boolean onImageChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            pendingFlags |= 0x1L;
        }
        return true;
    }
    public final boolean onDateChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            pendingFlags |= 0x2L;
        }
        return true;
    }
    public final boolean onTitleChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            pendingFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public void executeBindings() {

        long dirtyFlags = 0;

        synchronized(this) {

            // Snapshot and clear under one lock, so bits that arrive during the pass are kept for
            // the next one.
            dirtyFlags = pendingFlags;

            pendingFlags = 0;
        }

        androidx.lifecycle.LiveData<java.lang.String> viewModelImage = null;

        java.lang.String viewModelImageGetValue = null;

        androidx.lifecycle.LiveData<java.lang.String> viewModelDate = null;

        java.lang.String viewModelDateGetValue = null;

        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;

        java.lang.String viewModelTitleGetValue = null;

        NewsListItemViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is 0x1 | 0x8 | 0x10. Example: a date change alone gives 0x2. Then 0x2 & 0x19 is
            // 0, 0x2 & 0x1a is 0x2 and 0x2 & 0x1c is 0, so only the date is re-read and only
            // dateText is set.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getImage()
                        viewModelImage = viewModel.getImage();
                    }
                    // Moves observer slot 0 to the current LiveData, or to null without a view
                    // model, so later changes reach onImageChanged.
                    updateLiveDataRegistration(0, viewModelImage);


                    if (viewModelImage != null) {
                        // read viewModel.getImage().getValue()
                        viewModelImageGetValue = viewModelImage.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDate()
                        viewModelDate = viewModel.getDate();
                    }
                    updateLiveDataRegistration(1, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.getDate().getValue()
                        viewModelDateGetValue = viewModelDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTitle()
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.getTitle().getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelDateGetValue);
        }
        // Only invalidateAll sets 0x10, so typefaces are not reapplied on data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingAdaptersKt.setTypeface(this.dateText, "news_list_date");
            BindingAdaptersKt.setTypeface(this.titleText, "news_list_title");
        }
        if ((dirtyFlags & 0x19L) != 0) {

            BindingAdaptersKt.loadImage(this.newsImage, viewModelImageGetValue, "news_list");
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed; 0x10 passes every mask in executeBindings.
                pendingFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false. A value of the wrong type fails the cast.
        if (15 == variableId) {
            setViewModel((NewsListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slots match the updateLiveDataRegistration ids in executeBindings. Any other slot
        // returns false.
        switch (localFieldId) {
            case 0 : {
                return onImageChanged(fieldId);
            }
            case 1 : {
                return onDateChanged(fieldId);
            }
            case 2 : {
                return onTitleChanged(fieldId);
            }
        }
        return false;
    }
}
