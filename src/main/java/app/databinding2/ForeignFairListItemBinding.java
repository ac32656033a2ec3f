/*
 * Binds a ForeignFairListItemViewModel to a list item layout. Eight LiveData strings fill seven
 * text views and an image, and a one-time pass sets typefaces on twelve text views. Each value
 * owns an observer slot from 0 to 7 and the matching bit 1 << slot in pendingFlags; 0x100 marks a
 * new view model and 0x200 a full invalidation. Observers and setters only OR bits in under the
 * object lock and request a rebind. executeBindings then snapshots the bits, re-reads only the
 * values they mark and pushes each value to its view.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltenor.app.R;
import com.soltenor.app.ui.fair.foreign.ForeignFairListItemViewModel;
import com.soltenor.app.utils.view.BindingAdaptersKt;

public class ForeignFairListItemBinding extends ForeignFairListItemBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        viewIds.put(R.id.foreign_list_item_layout, 14);
        viewIds.put(R.id.foreign_fair_item_share, 15);
        viewIds.put(R.id.foreign_list_item_presenter_expandable_layout, 16);
    }


    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x200
     * before the first pass.
     */
    public long pendingFlags = -1;

    @NonNull
    public final LinearLayout layout;

    public ForeignFairListItemBinding(
             @Nullable
androidx.databinding.DataBindingComponent bindingComponent,
             @NonNull
 View root) {

        // Seventeen slots: 0 to 13 come from tagged views in the layout, and 14 to 16 from
        // viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewIds));
    }


    private ForeignFairListItemBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull
 View root, Object[] bindings) {

        // The 8 reserves the eight observer slots that updateLiveDataRegistration uses in
        // executeBindings.
        super(bindingComponent, root, 8
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[14]
                , (net.cachapa.expandablelayout.ExpandableLayout) bindings[16]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
        );

        // Each tagged view's tag is cleared after capture. The card, share image and expandable
        // layout, found by id, keep theirs.
        this.toLabel.setTag(null);

        this.startAtText.setTag(null);



        this.image.setTag(null);

        this.titleText.setTag(null);

        this.endAtText.setTag(null);

        this.execAdminText.setTag(null);

        this.aPhoneText.setTag(null);

        this.aPhoneLabel.setTag(null);

        this.execAdminLabel.setTag(null);

        this.managerText.setTag(null);

        this.mPhoneText.setTag(null);

        this.mPhoneLabel.setTag(null);

        this.managerLabel.setTag(null);

        this.layout = (android.widget.LinearLayout) bindings[0];
        this.layout.setTag(null);


        setRootTag(root);

        invalidateAll();

    }

    @Override
    public void setViewModel(@Nullable ForeignFairListItemViewModel variable) {

        this.mViewModel = variable;

        synchronized(this) {
            // Every field mask in executeBindings includes 0x100, so a new view model causes all
            // eight values to be re-read and re-observed.
            pendingFlags |= 0x100L;
        }
        // 5 is the variable id that setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * The slot-to-getter mapping comes from executeBindings: slot 0 is
     * startAt, 1 endAt, 2 title, 3 aPhone, 4 image, 5 execAdmin, 6 mPhone, 7 manager.
     */
    public final boolean onStartAtChanged(int fieldId) {
        // Only field id 0, the id a LiveData change reports with, marks the bit. Returning true
        // lets the base class schedule a rebind, and false ignores the event.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            pendingFlags |= 0x1L;
        }
        return true;
    }
    /**
     * This setter and the six below follow onStartAtChanged, each owning the next bit: 0x2 endAt,
     * 0x4 title, 0x8 aPhone, 0x10 image, 0x20 execAdmin, 0x40 mPhone and 0x80 manager.
     */
    public final boolean onEndAtChanged(int fieldId) {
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
    public final boolean onAPhoneChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            pendingFlags |= 0x8L;
        }
        return true;
    }
    public final boolean onImageChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            pendingFlags |= 0x10L;
        }
        return true;
    }
    public final boolean onExecAdminChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            pendingFlags |= 0x20L;
        }
        return true;
    }
    public final boolean onMPhoneChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            pendingFlags |= 0x40L;
        }
        return true;
    }
    public final boolean onManagerChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            pendingFlags |= 0x80L;
        }
        return true;
    }

    @Override
    public void executeBindings() {

        long dirtyFlags = 0;

        synchronized(this) {

            // Copy and clear under the lock, so bits that observers set while this pass runs
            // survive for the next pass.
            dirtyFlags = pendingFlags;

            pendingFlags = 0;
        }

        // Every LiveData and value local starts null, so a skipped read block leaves it null. Each
        // local is only used under the same mask that fills it.
        androidx.lifecycle.LiveData<java.lang.String> viewModelEndAt = null;

        androidx.lifecycle.LiveData<java.lang.String> viewModelStartAt = null;

        java.lang.String viewModelAPhoneGetValue = null;

        java.lang.String viewModelManagerGetValue = null;

        androidx.lifecycle.LiveData<java.lang.String> viewModelMPhone = null;

        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;

        java.lang.String viewModelTitleGetValue = null;

        java.lang.String viewModelMPhoneGetValue = null;

        androidx.lifecycle.LiveData<java.lang.String> viewModelImage = null;

        java.lang.String viewModelExecAdminGetValue = null;

        java.lang.String viewModelEndAtGetValue = null;

        androidx.lifecycle.LiveData<java.lang.String> viewModelAPhone = null;

        java.lang.String viewModelImageGetValue = null;

        androidx.lifecycle.LiveData<java.lang.String> viewModelExecAdmin = null;

        java.lang.String viewModelStartAtGetValue = null;

        androidx.lifecycle.LiveData<java.lang.String> viewModelManager = null;




        // Read once, so every block in this pass uses the same view model reference.
        ForeignFairListItemViewModel viewModel = this.mViewModel;

            // 0x3ff covers all ten bits. With none of them set, no LiveData is read or
            // re-registered.
            if ((dirtyFlags & 0x3ffL) != 0) {
                        // Each field mask is its own bit plus 0x300. Example: a title change alone
                        // gives dirtyFlags 0x4. Then 0x4 & 0x301 is 0 and 0x4 & 0x304 is 0x4, so
                        // only the title is re-read and only titleText is updated below.
                        if ((dirtyFlags & 0x301L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.getStartAt()
                            viewModelStartAt = viewModel.getStartAt();
                        }
                        // Points slot 0 at the current LiveData, or at null when there is no view
                        // model, so later changes reach onStartAtChanged. The other seven blocks
                        // do the same for their own slots.
                        updateLiveDataRegistration(0, viewModelStartAt);


                        // With no view model or no LiveData the value stays null, and null is then
                        // passed to setText below.
                        if (viewModelStartAt != null) {
                            // read viewModel.getStartAt().getValue()
                            viewModelStartAtGetValue = viewModelStartAt.getValue();
                        }
                        }
                        if ((dirtyFlags & 0x302L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.getEndAt()
                            viewModelEndAt = viewModel.getEndAt();
                        }
                        updateLiveDataRegistration(1, viewModelEndAt);


                        if (viewModelEndAt != null) {
                            // read viewModel.getEndAt().getValue()
                            viewModelEndAtGetValue = viewModelEndAt.getValue();
                        }
                        }
                        if ((dirtyFlags & 0x304L) != 0) {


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
                        if ((dirtyFlags & 0x308L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.getAPhone()
                            viewModelAPhone = viewModel.getAPhone();
                        }
                        updateLiveDataRegistration(3, viewModelAPhone);


                        if (viewModelAPhone != null) {
                            // read viewModel.getAPhone().getValue()
                            viewModelAPhoneGetValue = viewModelAPhone.getValue();
                        }
                        }
                        if ((dirtyFlags & 0x310L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.getImage()
                            viewModelImage = viewModel.getImage();
                        }
                        updateLiveDataRegistration(4, viewModelImage);


                        if (viewModelImage != null) {
                            // read viewModel.getImage().getValue()
                            viewModelImageGetValue = viewModelImage.getValue();
                        }
                        }
                        if ((dirtyFlags & 0x320L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.getExecAdmin()
                            viewModelExecAdmin = viewModel.getExecAdmin();
                        }
                        updateLiveDataRegistration(5, viewModelExecAdmin);


                        if (viewModelExecAdmin != null) {
                            // read viewModel.getExecAdmin().getValue()
                            viewModelExecAdminGetValue = viewModelExecAdmin.getValue();
                        }
                        }
                        if ((dirtyFlags & 0x340L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.getMPhone()
                            viewModelMPhone = viewModel.getMPhone();
                        }
                        updateLiveDataRegistration(6, viewModelMPhone);


                        if (viewModelMPhone != null) {
                            // read viewModel.getMPhone().getValue()
                            viewModelMPhoneGetValue = viewModelMPhone.getValue();
                        }
                        }
                        if ((dirtyFlags & 0x380L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.getManager()
                            viewModelManager = viewModel.getManager();
                        }
                        updateLiveDataRegistration(7, viewModelManager);


                        if (viewModelManager != null) {
                            // read viewModel.getManager().getValue()
                            viewModelManagerGetValue = viewModelManager.getValue();
                        }
                        }
            }

                // Typefaces depend on no view model value, so they run only on a full invalidation
                // (0x200), never on a data change.
                if ((dirtyFlags & 0x200L) != 0) {

                        BindingAdaptersKt.setTypeface(this.toLabel, "iransans");
                        BindingAdaptersKt.setTypeface(this.startAtText, "fair_list_from_date");
                        BindingAdaptersKt.setTypeface(this.titleText, "fair_list_title");
                        BindingAdaptersKt.setTypeface(this.endAtText, "fair_list_to_date");
                        BindingAdaptersKt.setTypeface(this.execAdminText, "fair_list_title");
                        BindingAdaptersKt.setTypeface(this.aPhoneText, "fair_list_title");
                        BindingAdaptersKt.setTypeface(this.aPhoneLabel, "fair_list_title");
                        BindingAdaptersKt.setTypeface(this.execAdminLabel, "fair_list_title");
                        BindingAdaptersKt.setTypeface(this.managerText, "fair_list_title");
                        BindingAdaptersKt.setTypeface(this.mPhoneText, "fair_list_title");
                        BindingAdaptersKt.setTypeface(this.mPhoneLabel, "fair_list_title");
                        BindingAdaptersKt.setTypeface(this.managerLabel, "fair_list_title");
                }
                if ((dirtyFlags & 0x301L) != 0) {

                    // Uses the same mask as the startAt read block, so the view is set only in a
                    // pass where its value was re-read.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startAtText, viewModelStartAtGetValue);
                }
                if ((dirtyFlags & 0x310L) != 0) {

                    // loadImage gets the image string and a fixed key string; with no view model
                    // the image string is null.
                    BindingAdaptersKt.loadImage(this.image, viewModelImageGetValue, "foreign_fair");
                }
                if ((dirtyFlags & 0x304L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetValue);
                }
                if ((dirtyFlags & 0x302L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endAtText, viewModelEndAtGetValue);
                }
                if ((dirtyFlags & 0x320L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.execAdminText, viewModelExecAdminGetValue);
                }
                if ((dirtyFlags & 0x308L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aPhoneText, viewModelAPhoneGetValue);
                }
                if ((dirtyFlags & 0x380L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.managerText, viewModelManagerGetValue);
                }
                if ((dirtyFlags & 0x340L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPhoneText, viewModelMPhoneGetValue);
                }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is waiting, including the start-up 0x200 until the first
        // executeBindings.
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
                // This replaces rather than ORs the flags. 0x200 passes every field mask as well
                // as the typeface check, so one pass refreshes all views.
                pendingFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false and change nothing. A value of another type makes the cast throw.
        if (5 == variableId) {
            setViewModel((ForeignFairListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps observer slots 0 to 7 to their flag setters, in the order executeBindings registers
        // them. Any other slot returns false.
        switch (localFieldId) {
            case 0 : {
                return onStartAtChanged(fieldId);
            }
            case 1 : {
                return onEndAtChanged(fieldId);
            }
            case 2 : {
                return onTitleChanged(fieldId);
            }
            case 3 : {
                return onAPhoneChanged(fieldId);
            }
            case 4 : {
                return onImageChanged(fieldId);
            }
            case 5 : {
                return onExecAdminChanged(fieldId);
            }
            case 6 : {
                return onMPhoneChanged(fieldId);
            }
            case 7 : {
                return onManagerChanged(fieldId);
            }
        }
        return false;
    }
}
