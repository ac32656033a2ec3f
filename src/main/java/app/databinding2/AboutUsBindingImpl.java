/*
 * Binds the about-us layout to an AboutUsViewModel. The constructor locates 24 views into a slot
 * array, hands 22 of them to the base class, and marks everything dirty. Bits in mDirtyFlags
 * record what changed: a change in the model's progressVisibility LiveData sets 0x1, setting the
 * model sets 0x2, and invalidateAll sets 0x4. executeBindings takes and clears those bits under
 * the lock, then applies fixed typefaces only on a 0x4 pass. On any of the three bits it re-reads
 * progressVisibility, re-registers its observer in slot 0 and applies it to the loading view.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltenor.app.R;

public class AboutUsBindingImpl extends AboutUsBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids to slots 16 to 23 of the bindings array; slots 0 to 15 are not listed
        // in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.aboutus_toolbar, 16);
        sViewsWithIds.put(R.id.news_detail_toolbar_back, 17);
        sViewsWithIds.put(R.id.about_us_image, 18);
        sViewsWithIds.put(R.id.phone_image_view, 19);
        sViewsWithIds.put(R.id.phone_image_view2, 20);
        sViewsWithIds.put(R.id.imageView, 21);
        sViewsWithIds.put(R.id.imageView2, 22);
        sViewsWithIds.put(R.id.imageView3, 23);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 15; its visibility follows the view model's progressVisibility in executeBindings.
     */
    @NonNull
    public final com.soltenor.app.utils.view.DotsBounceLoading loadingView;

    public AboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count, and the private constructor reads every slot from 0 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private AboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the progressVisibility LiveData
        // registered in executeBindings and dispatched by onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.soltenor.app.utils.view.JustifiedTextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[1]
            );
        // The tag is cleared on each view taken from slots 0 to 15; the id-mapped views in slots
        // 16 to 23 are not touched.
        this.aboutusAddressStaticTextView.setTag(null);
        this.aboutusAddressTextView.setTag(null);
        this.aboutusContentTextView.setTag(null);
        this.aboutusEmailStaticTextView.setTag(null);
        this.aboutusEmailTextView.setTag(null);
        this.aboutusFaxStaticTextView.setTag(null);
        this.aboutusFaxTextView.setTag(null);
        this.aboutusIvrStaticTextView.setTag(null);
        this.aboutusIvrTextView.setTag(null);
        this.aboutusPhoneStaticTextView.setTag(null);
        this.aboutusPhoneTextView.setTag(null);
        this.aboutusWebsiteStaticTextView.setTag(null);
        this.aboutusWebsiteTextView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingView = (com.soltenor.app.utils.view.DotsBounceLoading) bindings[15];
        this.loadingView.setTag(null);
        this.textView13.setTag(null);
        setRootTag(root);
        // This call comes last, after every field above is assigned, so the first executeBindings
        // pass can reach all views and apply the typefaces.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones initial value becomes just 0x4;
                // executeBindings treats 0x4 as a full pass because it lies inside both its masks,
                // 0x4 and 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is handled; a value of the wrong type under that id throws
        // ClassCastException from the cast.
        if (16 == variableId) {
            setAboutUsViewModel((com.soltenor.app.ui.aboutus.AboutUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAboutUsViewModel(@Nullable com.soltenor.app.ui.aboutus.AboutUsViewModel AboutUsViewModel) {
        // The field is written outside the lock, which guards only the dirty bit. Bit 0x2 makes
        // the next executeBindings re-read progressVisibility from the new model, which may be
        // null.
        this.mAboutUsViewModel = AboutUsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAboutUsViewModelProgressVisibility(fieldId);
        }
        return false;
    }
    public final boolean onChangeAboutUsViewModelProgressVisibility(int fieldId) {
        // Only fieldId 0 marks bit 0x1; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a change arriving while bindings run
            // sets new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer aboutUsViewModelProgressVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> aboutUsViewModelProgressVisibility = null;
        com.soltenor.app.ui.aboutus.AboutUsViewModel aboutUsViewModel = mAboutUsViewModel;

        // Example: after only setAboutUsViewModel, dirtyFlags is 0x2. Since 0x2 & 0x7 is nonzero,
        // this block and the visibility update below run; since 0x2 & 0x4 is zero, the typefaces
        // are skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (aboutUsViewModel != null) {
                    // read aboutUsViewModel.getProgressVisibility()
                    aboutUsViewModelProgressVisibility = aboutUsViewModel.getProgressVisibility();
                }
                // Called even when the model or its LiveData is null, so slot 0 stops observing
                // the LiveData of a previously set model.
                updateLiveDataRegistration(0, aboutUsViewModelProgressVisibility);


                if (aboutUsViewModelProgressVisibility != null) {
                    // read aboutUsViewModel.progressVisibility.getValue()
                    aboutUsViewModelProgressVisibilityGetValue = aboutUsViewModelProgressVisibility.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The typeface names are constants, so they are applied only on the 0x4 pass that
            // invalidateAll sets.
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.aboutusAddressStaticTextView, "iransans_bold");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.aboutusAddressTextView, "aboutus");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.aboutusContentTextView, "iransans");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.aboutusEmailStaticTextView, "iransans_bold");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.aboutusEmailTextView, "iransans");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.aboutusFaxStaticTextView, "iransans_bold");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.aboutusFaxTextView, "aboutus");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.aboutusIvrStaticTextView, "iransans_bold");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.aboutusIvrTextView, "aboutus");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.aboutusPhoneStaticTextView, "iransans_bold");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.aboutusPhoneTextView, "aboutus");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.aboutusWebsiteStaticTextView, "iransans_bold");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.aboutusWebsiteTextView, "iransans");
            com.soltenor.app.utils.view.BindingAdaptersKt.setTypeface(this.textView13, "iransans");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the LiveData object itself, which is null when no view model is set.
            com.soltenor.app.utils.view.BindingAdaptersKt.setMutableVisibility(this.loadingView, aboutUsViewModelProgressVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): aboutUsViewModel.progressVisibility
        flag 1 (0x2L): aboutUsViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
