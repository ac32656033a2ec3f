/*
 * Binds the fair detail layout to an InternalFairDetailViewModel. The constructor gathers 75 views
 * through ViewDataBinding.mapBindings, hands most of them to the parent binding and then schedules
 * a first full bind. Seven MutableLiveData values from the view model are observed in registration
 * slots 0 to 6. A change to one of them sets the matching bit in dirtyFlags, and executeBindings
 * later reads those bits to re-fetch only the affected LiveData and pass it to
 * BindingAdaptersKt.setMutableVisibility for its one view. Typefaces are applied only in the pass
 * that invalidateAll starts, and within this class dirtyFlags is changed after its initializer
 * only under the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.soltenor.app.ui.fair.internalfairdetail.InternalFairDetailViewModel;
import com.soltenor.app.utils.view.BindingAdaptersKt;
import com.soltenor.app.utils.view.DotsBounceLoading;

public class InternalFairDetailBindingImpl extends InternalFairDetailBinding {
    /**
     * Maps each layout id to its slot in the array that mapBindings builds. Slots 34 to 74 are
     * filled by finding views with these ids, and the private constructor's casts rely on these
     * slot numbers.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Null, so mapBindings has no included layouts to bind for this layout.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;

    static {
        // Each put pairs one id with a distinct slot. Changing a slot here means changing the
        // matching bindings[...] index in the private constructor, or the cast receives the wrong
        // view.
        sViewsWithIds.put(com.soltenor.app.R.id.profile_app_bar_layout, 34);
        sViewsWithIds.put(com.soltenor.app.R.id.internal_fair_detail_collapsing_toolbar, 35);
        sViewsWithIds.put(com.soltenor.app.R.id.internal_fair_detail_image, 36);
        sViewsWithIds.put(com.soltenor.app.R.id.internal_fair_detail_toolbar, 37);
        sViewsWithIds.put(com.soltenor.app.R.id.internal_fair_detail_toolbar_back, 38);
        sViewsWithIds.put(com.soltenor.app.R.id.internal_fair_detail_toolbar_share, 39);
        sViewsWithIds.put(com.soltenor.app.R.id.internal_fair_detail_nested_view, 40);
        sViewsWithIds.put(com.soltenor.app.R.id.internal_fair_detail_date_layout, 41);
        sViewsWithIds.put(com.soltenor.app.R.id.internal_fair_detail_date_constraint, 42);
        sViewsWithIds.put(com.soltenor.app.R.id.internal_fair_detail_date_image, 43);
        sViewsWithIds.put(com.soltenor.app.R.id.internal_fair_detail_presenter_card_view, 44);
        sViewsWithIds.put(com.soltenor.app.R.id.internal_fair_detail_presenter_constraint, 45);
        sViewsWithIds.put(com.soltenor.app.R.id.internal_fair_detail_presenter_header, 46);
        sViewsWithIds.put(com.soltenor.app.R.id.internal_fair_detail_presenter_header_relative, 47);
        sViewsWithIds.put(com.soltenor.app.R.id.internal_fair_detail_presenter_header_Indicator, 48);
        sViewsWithIds.put(com.soltenor.app.R.id.internal_fair_detail_presenter_expansionLayout, 49);
        sViewsWithIds.put(com.soltenor.app.R.id.internal_fair_detail_presenter_expansionLayout_container, 50);
        sViewsWithIds.put(com.soltenor.app.R.id.phone_image_view, 51);
        sViewsWithIds.put(com.soltenor.app.R.id.phone_image_view2, 52);
        sViewsWithIds.put(com.soltenor.app.R.id.internal_fair_detail_halls_card_view, 53);
        sViewsWithIds.put(com.soltenor.app.R.id.internal_fair_detail_halls_constraint, 54);
        sViewsWithIds.put(com.soltenor.app.R.id.internal_fair_detail_halls_header, 55);
        sViewsWithIds.put(com.soltenor.app.R.id.internal_fair_detail_halls_header_relative, 56);
        sViewsWithIds.put(com.soltenor.app.R.id.internal_fair_detail_halls_header_Indicator, 57);
        sViewsWithIds.put(com.soltenor.app.R.id.internal_fair_detail_halls_expansionLayout, 58);
        sViewsWithIds.put(com.soltenor.app.R.id.internal_fair_detail_halls_expansionLayout_container, 59);
        sViewsWithIds.put(com.soltenor.app.R.id.internal_fair_detail_co_card_view, 60);
        sViewsWithIds.put(com.soltenor.app.R.id.internal_fair_detail_co_constraint, 61);
        sViewsWithIds.put(com.soltenor.app.R.id.internal_fair_detail_co_header, 62);
        sViewsWithIds.put(com.soltenor.app.R.id.internal_fair_detail_co_header_relative, 63);
        sViewsWithIds.put(com.soltenor.app.R.id.internal_fair_detail_co_header_Indicator, 64);
        sViewsWithIds.put(com.soltenor.app.R.id.internal_fair_detail_co_expansionLayout, 65);
        sViewsWithIds.put(com.soltenor.app.R.id.internal_fair_detail_co_expansionLayout_container, 66);
        sViewsWithIds.put(com.soltenor.app.R.id.internal_fair_detail_sponsors_card_view, 67);
        sViewsWithIds.put(com.soltenor.app.R.id.internal_fair_detail_sponsors_constraint, 68);
        sViewsWithIds.put(com.soltenor.app.R.id.internal_fair_detail_sponsors_header, 69);
        sViewsWithIds.put(com.soltenor.app.R.id.internal_fair_detail_sponsors_header_relative, 70);
        sViewsWithIds.put(com.soltenor.app.R.id.internal_fair_detail_sponsors_header_Indicator, 71);
        sViewsWithIds.put(com.soltenor.app.R.id.internal_fair_detail_sponsors_expansionLayout, 72);
        sViewsWithIds.put(com.soltenor.app.R.id.internal_fair_detail_sponsors_expansionLayout_container, 73);
        sViewsWithIds.put(com.soltenor.app.R.id.internal_fair_detail_feedback_fab, 74);
    }

    // Bits 0-6: view model live data fields, bit 7: view model, bit 8: static bindings.
    public long dirtyFlags = -1;
    @NonNull
    public final CoordinatorLayout coordinatorRoot;
    @NonNull
    public final DotsBounceLoading loadingView;

    public InternalFairDetailBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The array is sized 75, so valid slots run from 0 to 74, and 74 is the highest index the
        // private constructor reads.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 75, sIncludes, sViewsWithIds));
    }

    private InternalFairDetailBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 7 passed up is the number of observed LiveData slots, and it must match the slot ids
        // 0 to 6 used in onFieldChange and executeBindings. Each bindings index must agree with
        // where mapBindings put that view, because a mismatched index gives a ClassCastException
        // or the wrong view.
        super(dataBindingComponent, view, 7, (TextInputEditText) bindings[28], (TextView) bindings[22], (TextView) bindings[21], (CardView) bindings[60], (ConstraintLayout) bindings[61], (ExpansionLayout) bindings[65], (LinearLayout) bindings[66], (ExpansionHeader) bindings[62], (ImageView) bindings[64], (DotsBounceLoading) bindings[27], (RelativeLayout) bindings[63], (TextView) bindings[26], (RecyclerView) bindings[29], (CollapsingToolbarLayout) bindings[35], (ConstraintLayout) bindings[42], (ImageView) bindings[43], (ConstraintLayout) bindings[41], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[18], (TextView) bindings[17], (FloatingActionButton) bindings[74], (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[3], (TextView) bindings[2], (CardView) bindings[53], (ConstraintLayout) bindings[54], (ExpansionLayout) bindings[58], (LinearLayout) bindings[59], (ExpansionHeader) bindings[55], (ImageView) bindings[57], (DotsBounceLoading) bindings[24], (RelativeLayout) bindings[56], (TextView) bindings[23], (RecyclerView) bindings[25], (ImageView) bindings[36], (NestedScrollView) bindings[40], (TextView) bindings[12], (CardView) bindings[44], (ConstraintLayout) bindings[45], (ExpansionLayout) bindings[49], (ConstraintLayout) bindings[50], (ExpansionHeader) bindings[46], (ImageView) bindings[48], (RelativeLayout) bindings[47], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[16], (TextView) bindings[15], (CardView) bindings[67], (ConstraintLayout) bindings[68], (ExpansionLayout) bindings[72], (LinearLayout) bindings[73], (ExpansionHeader) bindings[69], (ImageView) bindings[71], (DotsBounceLoading) bindings[33], (RelativeLayout) bindings[70], (TextView) bindings[32], (RecyclerView) bindings[31], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[4], (Toolbar) bindings[37], (ImageView) bindings[38], (ImageView) bindings[39], (TextView) bindings[20], (TextView) bindings[19], (ImageView) bindings[51], (ImageView) bindings[52], (AppBarLayout) bindings[34]);
        // Clears each bound view's tag now that the view is held in a field.
        this.collaboratorSearchEditText.setTag(null);
        this.internalFairDetailAddress.setTag(null);
        this.internalFairDetailAddressStatic.setTag(null);
        this.coLoading.setTag(null);
        this.internalFairDetailCoHeaderTitle.setTag(null);
        this.internalFairDetailCoRecyclerView.setTag(null);
        this.internalFairDetailEndTime.setTag(null);
        this.internalFairDetailEndTimeStatic.setTag(null);
        this.internalFairDetailFax.setTag(null);
        this.internalFairDetailFaxStatic.setTag(null);
        this.internalFairDetailFirstPhone.setTag(null);
        this.internalFairDetailFirstPhoneStatic.setTag(null);
        this.internalFairDetailFromDate.setTag(null);
        this.internalFairDetailFromDateStatic.setTag(null);
        this.hallsLoading.setTag(null);
        this.internalFairDetailHallsHeaderTitle.setTag(null);
        this.internalFairDetailHallsRecyclerView.setTag(null);
        this.internalFairDetailPresenter.setTag(null);
        this.internalFairDetailPresenterHeaderTitle.setTag(null);
        this.internalFairDetailPresenterStatic.setTag(null);
        this.internalFairDetailSecondPhone.setTag(null);
        this.internalFairDetailSecondPhoneStatic.setTag(null);
        this.sponsorsLoading.setTag(null);
        this.internalFairDetailSponsorsHeaderTitle.setTag(null);
        this.internalFairDetailSponsorsRecyclerView.setTag(null);
        this.internalFairDetailStartTime.setTag(null);
        this.internalFairDetailStartTimeStatic.setTag(null);
        this.internalFairDetailTitle.setTag(null);
        this.internalFairDetailToDate.setTag(null);
        this.internalFairDetailToDateStatic.setTag(null);
        this.internalFairDetailWebsite.setTag(null);
        this.internalFairDetailWebsiteStatic.setTag(null);
        // The root view in slot 0 and the view in slot 30 are kept only by this subclass, so they
        // get their own fields here.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot = coordinatorLayout;
        coordinatorLayout.setTag(null);
        DotsBounceLoading dotsBounceLoading = (DotsBounceLoading) bindings[30];
        this.loadingView = dotsBounceLoading;
        dotsBounceLoading.setTag(null);
        // setRootTag marks the root view with this binding. invalidateAll then sets the
        // static-binding bit, so the first executeBindings applies typefaces and registers all
        // seven LiveData values.
        setRootTag(view);
        // Overwrites the field's initial -1 with 256. Since every LiveData mask includes bit 8,
        // that one bit still re-fetches all seven values.
        invalidateAll();
    }

    /**
     * Marks bit 6 (64) for registration slot 6, which executeBindings fills from
     * getContributorsLoading. Only fieldId 0 is accepted; any other id leaves the flags unchanged
     * and returns false, so no rebind follows.
     */
    public final boolean onChangeCoLoadingVisibility(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Bit 4 (16) belongs to slot 4, which holds the getContributorsMoreLoading value shown on
     * loadingView.
     */
    public final boolean onChangeLoadingVisibility(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 2 (4) belongs to slot 2, which is filled from getContributorsContent.
     */
    public final boolean onChangeCoListVisibility(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 3 (8) belongs to slot 3, which is filled from getHallsLoading.
     */
    public final boolean onChangeHallsLoadingVisibility(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 1 (2) belongs to slot 1, which is filled from getHallsContent.
     */
    public final boolean onChangeHallsListVisibility(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 0 (1) belongs to slot 0, which is filled from getSponsorsLoading.
     */
    public final boolean onChangeSponsorsLoadingVisibility(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 5 (32) belongs to slot 5, which is filled from getSponsorsContent.
     */
    public final boolean onChangeSponsorsListVisibility(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Routes a change from observed field localFieldId to the handler whose dirty bit is 1 << localFieldId. Any id
     * outside 0 to 6 returns false, so no rebind is scheduled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a new value in getHallsLoading arrives as localFieldId 3, goes to
        // onChangeHallsLoadingVisibility and sets bit 3, which has the value 8.
        switch (localFieldId) {
            case 0: {
                return onChangeSponsorsLoadingVisibility(fieldId);
            }
            case 1: {
                return onChangeHallsListVisibility(fieldId);
            }
            case 2: {
                return onChangeCoListVisibility(fieldId);
            }
            case 3: {
                return onChangeHallsLoadingVisibility(fieldId);
            }
            case 4: {
                return onChangeLoadingVisibility(fieldId);
            }
            case 5: {
                return onChangeSponsorsListVisibility(fieldId);
            }
            case 6: {
                return onChangeCoLoadingVisibility(fieldId);
            }
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        MutableLiveData<Integer> sponsorsLoadingVisibility;
        MutableLiveData<Integer> hallsListVisibility;
        MutableLiveData<Integer> coListVisibility;
        MutableLiveData<Integer> hallsLoadingVisibility;
        MutableLiveData<Integer> loadingVisibility;
        MutableLiveData<Integer> sponsorsListVisibility;
        MutableLiveData<Integer> coLoadingVisibility;
        // Takes and zeroes the flags in one locked step. A LiveData change that lands while the
        // views are being updated then sets a fresh bit and is bound on the next pass instead of
        // being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so every branch of this pass uses the same reference.
        InternalFairDetailViewModel viewModel = this.mViewModel;
        // 511 covers bits 0 to 8. If no bit is set, every LiveData local stays null and no
        // registration is touched.
        if ((flags & 511) != 0) {
            // Each mask is one LiveData bit plus 128 and 256, for example 385 = 1 + 128 + 256. A
            // new view model or a full invalidate therefore re-fetches every value, while a single
            // LiveData change re-fetches only its own. Example: flags 8 gives 8 & 385 = 0 but 8 &
            // 392 = 8, so only the halls loading value is read again.
            if ((flags & 385) != 0) {
                sponsorsLoadingVisibility = viewModel != null ? viewModel.getSponsorsLoading() : null;
                // Registering the current LiveData in slot 0 makes its later changes reach
                // onFieldChange with localFieldId 0. When the view model is null, null is passed
                // here.
                updateLiveDataRegistration(0, sponsorsLoadingVisibility);
                if (sponsorsLoadingVisibility != null) {
                    Integer value = sponsorsLoadingVisibility.getValue();
                }
            } else {
                sponsorsLoadingVisibility = null;
            }
            // 386 = 2 + 128 + 256, and the same scheme holds for 388, 392, 416 and 448 below.
            if ((flags & 386) != 0) {
                hallsListVisibility = viewModel != null ? viewModel.getHallsContent() : null;
                updateLiveDataRegistration(1, hallsListVisibility);
                if (hallsListVisibility != null) {
                    Integer value = hallsListVisibility.getValue();
                }
            } else {
                hallsListVisibility = null;
            }
            if ((flags & 388) != 0) {
                coListVisibility = viewModel != null ? viewModel.getContributorsContent() : null;
                updateLiveDataRegistration(2, coListVisibility);
                if (coListVisibility != null) {
                    Integer value = coListVisibility.getValue();
                }
            } else {
                coListVisibility = null;
            }
            if ((flags & 392) != 0) {
                hallsLoadingVisibility = viewModel != null ? viewModel.getHallsLoading() : null;
                updateLiveDataRegistration(3, hallsLoadingVisibility);
                if (hallsLoadingVisibility != null) {
                    Integer value = hallsLoadingVisibility.getValue();
                }
            } else {
                hallsLoadingVisibility = null;
            }
            // 400 = 16 + 128 + 256. The local is named loadingVisibility but is taken from
            // getContributorsMoreLoading.
            if ((flags & 400) != 0) {
                loadingVisibility = viewModel != null ? viewModel.getContributorsMoreLoading() : null;
                updateLiveDataRegistration(4, loadingVisibility);
                if (loadingVisibility != null) {
                    Integer value = loadingVisibility.getValue();
                }
            } else {
                loadingVisibility = null;
            }
            if ((flags & 416) != 0) {
                if (viewModel != null) {
                    sponsorsListVisibility = viewModel.getSponsorsContent();
                } else {
                    sponsorsListVisibility = null;
                }
                updateLiveDataRegistration(5, sponsorsListVisibility);
                if (sponsorsListVisibility != null) {
                    Integer value = sponsorsListVisibility.getValue();
                }
            } else {
                sponsorsListVisibility = null;
            }
            if ((flags & 448) != 0) {
                if (viewModel != null) {
                    coLoadingVisibility = viewModel.getContributorsLoading();
                } else {
                    coLoadingVisibility = null;
                }
                updateLiveDataRegistration(6, coLoadingVisibility);
                if (coLoadingVisibility != null) {
                    Integer value = coLoadingVisibility.getValue();
                }
            } else {
                coLoadingVisibility = null;
            }
        } else {
            coLoadingVisibility = null;
            sponsorsLoadingVisibility = null;
            hallsListVisibility = null;
            coListVisibility = null;
            hallsLoadingVisibility = null;
            loadingVisibility = null;
            sponsorsListVisibility = null;
        }
        // Bit 8 is set only by invalidateAll, including the constructor's call. setViewModel alone
        // sets bit 7, so it never reapplies these typefaces.
        if ((flags & 256) != 0) {
            BindingAdaptersKt.setTypeface(this.collaboratorSearchEditText, "iransans");
            BindingAdaptersKt.setTypeface(this.internalFairDetailAddress, "fair_detail_presenter");
            BindingAdaptersKt.setTypeface(this.internalFairDetailAddressStatic, "iransans");
            BindingAdaptersKt.setTypeface(this.internalFairDetailCoHeaderTitle, "iransans_bold");
            BindingAdaptersKt.setTypeface(this.internalFairDetailEndTime, "fair_detail_date");
            BindingAdaptersKt.setTypeface(this.internalFairDetailEndTimeStatic, "fair_detail_date");
            BindingAdaptersKt.setTypeface(this.internalFairDetailFax, "fair_detail_presenter");
            BindingAdaptersKt.setTypeface(this.internalFairDetailFaxStatic, "iransans");
            BindingAdaptersKt.setTypeface(this.internalFairDetailFirstPhone, "fair_detail_presenter");
            BindingAdaptersKt.setTypeface(this.internalFairDetailFirstPhoneStatic, "fair_detail_presenter");
            BindingAdaptersKt.setTypeface(this.internalFairDetailFromDate, "fair_detail_date");
            BindingAdaptersKt.setTypeface(this.internalFairDetailFromDateStatic, "fair_detail_date");
            BindingAdaptersKt.setTypeface(this.internalFairDetailHallsHeaderTitle, "iransans_bold");
            BindingAdaptersKt.setTypeface(this.internalFairDetailPresenter, "iransans");
            BindingAdaptersKt.setTypeface(this.internalFairDetailPresenterHeaderTitle, "iransans_bold");
            BindingAdaptersKt.setTypeface(this.internalFairDetailPresenterStatic, "iransans");
            BindingAdaptersKt.setTypeface(this.internalFairDetailSecondPhone, "fair_detail_presenter");
            BindingAdaptersKt.setTypeface(this.internalFairDetailSecondPhoneStatic, "fair_detail_presenter");
            BindingAdaptersKt.setTypeface(this.internalFairDetailSponsorsHeaderTitle, "iransans_bold");
            BindingAdaptersKt.setTypeface(this.internalFairDetailStartTime, "fair_detail_date");
            BindingAdaptersKt.setTypeface(this.internalFairDetailStartTimeStatic, "fair_detail_date");
            BindingAdaptersKt.setTypeface(this.internalFairDetailTitle, "fair_detail_title");
            BindingAdaptersKt.setTypeface(this.internalFairDetailToDate, "fair_detail_date");
            BindingAdaptersKt.setTypeface(this.internalFairDetailToDateStatic, "fair_detail_date");
            BindingAdaptersKt.setTypeface(this.internalFairDetailWebsite, "fair_detail_presenter");
            BindingAdaptersKt.setTypeface(this.internalFairDetailWebsiteStatic, "iransans");
        }
        // Each view receives the LiveData object itself, not its current Integer. Each uses the
        // same mask that fetched its value, so a view is touched only when its own value was
        // re-read, and it receives null when the view model is null.
        if ((flags & 448) != 0) {
            BindingAdaptersKt.setMutableVisibility(this.coLoading, coLoadingVisibility);
        }
        if ((flags & 388) != 0) {
            BindingAdaptersKt.setMutableVisibility(this.internalFairDetailCoRecyclerView, coListVisibility);
        }
        if ((flags & 392) != 0) {
            BindingAdaptersKt.setMutableVisibility(this.hallsLoading, hallsLoadingVisibility);
        }
        if ((flags & 386) != 0) {
            BindingAdaptersKt.setMutableVisibility(this.internalFairDetailHallsRecyclerView, hallsListVisibility);
        }
        if ((flags & 385) != 0) {
            BindingAdaptersKt.setMutableVisibility(this.sponsorsLoading, sponsorsLoadingVisibility);
        }
        if ((416 & flags) != 0) {
            BindingAdaptersKt.setMutableVisibility(this.internalFairDetailSponsorsRecyclerView, sponsorsListVisibility);
        }
        if ((flags & 400) != 0) {
            BindingAdaptersKt.setMutableVisibility(this.loadingView, loadingVisibility);
        }
    }

    @Override
    public void setViewModel(@Nullable InternalFairDetailViewModel viewModel) {
        // Bit 7 (128) is part of all seven LiveData masks, so the next pass re-reads and
        // re-registers every value from the new model, but it leaves the typefaces alone.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        // Notifies listeners with variable id 24, the same id that setVariable accepts, and then
        // requests the rebind that runs executeBindings.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Used when a caller holds only a variable id; any id other than 24 returns false. A
        // non-null value of another type makes the cast throw ClassCastException, while null
        // clears the view model.
        if (24 == variableId) {
            setViewModel((InternalFairDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them, so pending bits are dropped. Bit 8 is in
            // every mask, so executeBindings still refreshes everything.
            this.dirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any static, view model or LiveData bit is still waiting for
            // executeBindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
