/*
 * Holds typed references to the views of the fair detail screen, plus the view model that its
 * layout expressions read, for an implementation subclass to fill in. The subclass resolves the
 * views and passes them to the single constructor in a fixed parameter order. The constructor
 * keeps a subset as public final fields and drops the rest, so those views can only be reached
 * through the root view. The view model lives in a bindable field that only the subclass's
 * setViewModel writes, and getViewModel reads it back.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.soltenor.app.utils.view.DotsBounceLoading;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.soltenor.app.ui.fair.internalfairdetail.InternalFairDetailViewModel;

/**
 * Base binding for the fair detail screen. The constructor takes the views in the order of their
 * ids; the ones the screen reads are kept as fields.
 */
public abstract class InternalFairDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText collaboratorSearchEditText;

    @NonNull
    public final TextView internalFairDetailAddress;

    /**
     * Value fields and ...Static fields come in pairs that share a stem: address, start and end
     * time, from and to date, fax, both phones, presenter and website. Both halves of each pair
     * are kept, so code can reach either one.
     */
    @NonNull
    public final TextView internalFairDetailAddressStatic;

    /**
     * The co, halls and sponsors sections each keep a DotsBounceLoading, a header title and a
     * RecyclerView as fields. Their card views, constraint layouts, expansion layouts, expansion
     * headers and header indicators reach the constructor but are not stored.
     */
    @NonNull
    public final DotsBounceLoading coLoading;

    @NonNull
    public final TextView internalFairDetailCoHeaderTitle;

    @NonNull
    public final RecyclerView internalFairDetailCoRecyclerView;

    @NonNull
    public final TextView internalFairDetailEndTime;

    @NonNull
    public final TextView internalFairDetailEndTimeStatic;

    @NonNull
    public final TextView internalFairDetailFax;

    @NonNull
    public final TextView internalFairDetailFaxStatic;

    @NonNull
    public final FloatingActionButton internalFairDetailFeedbackFab;

    @NonNull
    public final TextView internalFairDetailFirstPhone;

    @NonNull
    public final TextView internalFairDetailFirstPhoneStatic;

    @NonNull
    public final TextView internalFairDetailFromDate;

    @NonNull
    public final TextView internalFairDetailFromDateStatic;

    @NonNull
    public final DotsBounceLoading hallsLoading;

    @NonNull
    public final TextView internalFairDetailHallsHeaderTitle;

    @NonNull
    public final RecyclerView internalFairDetailHallsRecyclerView;

    @NonNull
    public final ImageView internalFairDetailImage;

    /**
     * The scroll view is kept, but the collapsing toolbar, toolbar and app bar layout that the
     * constructor also receives are not.
     */
    @NonNull
    public final NestedScrollView contentScroll;

    @NonNull
    public final TextView internalFairDetailPresenter;

    /**
     * The presenter section is the only one whose ExpansionLayout and ExpansionHeader are kept as
     * fields. Its container, card and header indicator are still dropped.
     */
    @NonNull
    public final ExpansionLayout internalFairDetailPresenterExpansionLayout;

    @NonNull
    public final ExpansionHeader internalFairDetailPresenterHeader;

    @NonNull
    public final TextView internalFairDetailPresenterHeaderTitle;

    @NonNull
    public final TextView internalFairDetailPresenterStatic;

    @NonNull
    public final TextView internalFairDetailSecondPhone;

    @NonNull
    public final TextView internalFairDetailSecondPhoneStatic;

    @NonNull
    public final DotsBounceLoading sponsorsLoading;

    @NonNull
    public final TextView internalFairDetailSponsorsHeaderTitle;

    @NonNull
    public final RecyclerView internalFairDetailSponsorsRecyclerView;

    @NonNull
    public final TextView internalFairDetailStartTime;

    @NonNull
    public final TextView internalFairDetailStartTimeStatic;

    @NonNull
    public final TextView internalFairDetailTitle;

    @NonNull
    public final TextView internalFairDetailToDate;

    @NonNull
    public final TextView internalFairDetailToDateStatic;

    /**
     * Only the back and share images of the toolbar row are kept. The two phone images passed near
     * the end of the constructor have no field.
     */
    @NonNull
    public final ImageView internalFairDetailToolbarBack;

    @NonNull
    public final ImageView shareImage;

    @NonNull
    public final TextView internalFairDetailWebsite;

    @NonNull
    public final TextView internalFairDetailWebsiteStatic;

    @Bindable
    protected InternalFairDetailViewModel mViewModel;

    /**
     * The parameter list is positional, so the subclass must pass each view in exactly this slot.
     * A view passed one slot off lands in the wrong field, and the compiler only catches it when
     * the types differ. _localFieldCount is handed to the base class, which sizes its table of
     * observed fields from it.
     */
    public InternalFairDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText collaboratorSearchEditText
        , TextView internalFairDetailAddress
        , TextView internalFairDetailAddressStatic
        , CardView internalFairDetailCoCardView
        , ConstraintLayout internalFairDetailCoConstraint
        , ExpansionLayout internalFairDetailCoExpansionLayout
        , LinearLayout internalFairDetailCoExpansionLayoutContainer
        , ExpansionHeader internalFairDetailCoHeader
        , ImageView internalFairDetailCoHeaderIndicator
        , DotsBounceLoading coLoading
        , RelativeLayout internalFairDetailCoHeaderRelative
        , TextView internalFairDetailCoHeaderTitle
        , RecyclerView internalFairDetailCoRecyclerView
        , CollapsingToolbarLayout internalFairDetailCollapsingToolbar
        , ConstraintLayout internalFairDetailDateConstraint
        , ImageView internalFairDetailDateImage
        , ConstraintLayout internalFairDetailDateLayout
        , TextView internalFairDetailEndTime
        , TextView internalFairDetailEndTimeStatic
        , TextView internalFairDetailFax
        , TextView internalFairDetailFaxStatic
        , FloatingActionButton internalFairDetailFeedbackFab
        , TextView internalFairDetailFirstPhone
        , TextView internalFairDetailFirstPhoneStatic
        , TextView internalFairDetailFromDate
        , TextView internalFairDetailFromDateStatic
        , CardView internalFairDetailHallsCardView
        , ConstraintLayout internalFairDetailHallsConstraint
        , ExpansionLayout internalFairDetailHallsExpansionLayout
        , LinearLayout internalFairDetailHallsExpansionLayoutContainer
        , ExpansionHeader internalFairDetailHallsHeader
        , ImageView internalFairDetailHallsHeaderIndicator
        , DotsBounceLoading hallsLoading
        , RelativeLayout internalFairDetailHallsHeaderRelative
        , TextView internalFairDetailHallsHeaderTitle
        , RecyclerView internalFairDetailHallsRecyclerView
        , ImageView internalFairDetailImage
        , NestedScrollView contentScroll
        , TextView internalFairDetailPresenter
        , CardView internalFairDetailPresenterCardView
        , ConstraintLayout internalFairDetailPresenterConstraint
        , ExpansionLayout internalFairDetailPresenterExpansionLayout
        , ConstraintLayout internalFairDetailPresenterExpansionLayoutContainer
        , ExpansionHeader internalFairDetailPresenterHeader
        , ImageView internalFairDetailPresenterHeaderIndicator
        , RelativeLayout internalFairDetailPresenterHeaderRelative
        , TextView internalFairDetailPresenterHeaderTitle
        , TextView internalFairDetailPresenterStatic
        , TextView internalFairDetailSecondPhone
        , TextView internalFairDetailSecondPhoneStatic
        , CardView internalFairDetailSponsorsCardView
        , ConstraintLayout internalFairDetailSponsorsConstraint
        , ExpansionLayout internalFairDetailSponsorsExpansionLayout
        , LinearLayout internalFairDetailSponsorsExpansionLayoutContainer
        , ExpansionHeader internalFairDetailSponsorsHeader
        , ImageView internalFairDetailSponsorsHeaderIndicator
        , DotsBounceLoading sponsorsLoading
        , RelativeLayout internalFairDetailSponsorsHeaderRelative
        , TextView internalFairDetailSponsorsHeaderTitle
        , RecyclerView internalFairDetailSponsorsRecyclerView
        , TextView internalFairDetailStartTime
        , TextView internalFairDetailStartTimeStatic
        , TextView internalFairDetailTitle
        , TextView internalFairDetailToDate
        , TextView internalFairDetailToDateStatic
        , Toolbar internalFairDetailToolbar
        , ImageView internalFairDetailToolbarBack
        , ImageView shareImage
        , TextView internalFairDetailWebsite
        , TextView internalFairDetailWebsiteStatic
        , ImageView phoneImageView
        , ImageView phoneImageView2
        , AppBarLayout profileAppBarLayout
        ) {
        // Java requires the base constructor to run first, so the view fields are assigned only
        // after it returns and the base class never sees them during its own setup.
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are assigned in parameter order. A parameter with no matching assignment here,
        // such as internalFairDetailCoCardView, is used only for this call and then dropped.
        this.collaboratorSearchEditText = collaboratorSearchEditText;
        this.internalFairDetailAddress = internalFairDetailAddress;
        this.internalFairDetailAddressStatic = internalFairDetailAddressStatic;
        this.coLoading = coLoading;
        this.internalFairDetailCoHeaderTitle = internalFairDetailCoHeaderTitle;
        this.internalFairDetailCoRecyclerView = internalFairDetailCoRecyclerView;
        this.internalFairDetailEndTime = internalFairDetailEndTime;
        this.internalFairDetailEndTimeStatic = internalFairDetailEndTimeStatic;
        this.internalFairDetailFax = internalFairDetailFax;
        this.internalFairDetailFaxStatic = internalFairDetailFaxStatic;
        this.internalFairDetailFeedbackFab = internalFairDetailFeedbackFab;
        this.internalFairDetailFirstPhone = internalFairDetailFirstPhone;
        this.internalFairDetailFirstPhoneStatic = internalFairDetailFirstPhoneStatic;
        this.internalFairDetailFromDate = internalFairDetailFromDate;
        this.internalFairDetailFromDateStatic = internalFairDetailFromDateStatic;
        this.hallsLoading = hallsLoading;
        this.internalFairDetailHallsHeaderTitle = internalFairDetailHallsHeaderTitle;
        this.internalFairDetailHallsRecyclerView = internalFairDetailHallsRecyclerView;
        this.internalFairDetailImage = internalFairDetailImage;
        this.contentScroll = contentScroll;
        this.internalFairDetailPresenter = internalFairDetailPresenter;
        this.internalFairDetailPresenterExpansionLayout = internalFairDetailPresenterExpansionLayout;
        this.internalFairDetailPresenterHeader = internalFairDetailPresenterHeader;
        this.internalFairDetailPresenterHeaderTitle = internalFairDetailPresenterHeaderTitle;
        this.internalFairDetailPresenterStatic = internalFairDetailPresenterStatic;
        this.internalFairDetailSecondPhone = internalFairDetailSecondPhone;
        this.internalFairDetailSecondPhoneStatic = internalFairDetailSecondPhoneStatic;
        this.sponsorsLoading = sponsorsLoading;
        this.internalFairDetailSponsorsHeaderTitle = internalFairDetailSponsorsHeaderTitle;
        this.internalFairDetailSponsorsRecyclerView = internalFairDetailSponsorsRecyclerView;
        this.internalFairDetailStartTime = internalFairDetailStartTime;
        this.internalFairDetailStartTimeStatic = internalFairDetailStartTimeStatic;
        this.internalFairDetailTitle = internalFairDetailTitle;
        this.internalFairDetailToDate = internalFairDetailToDate;
        this.internalFairDetailToDateStatic = internalFairDetailToDateStatic;
        this.internalFairDetailToolbarBack = internalFairDetailToolbarBack;
        this.shareImage = shareImage;
        this.internalFairDetailWebsite = internalFairDetailWebsite;
        this.internalFairDetailWebsiteStatic = internalFairDetailWebsiteStatic;
    }

    /**
     * It is abstract so the implementation decides what a new view model triggers, such as marking
     * flags dirty and scheduling a rebind. A null argument is allowed.
     */
    public abstract void setViewModel(@Nullable InternalFairDetailViewModel viewModel);

    /**
     * Returns whatever setViewModel last stored, or null if it was never called or was last called
     * with null.
     */
    @Nullable
    public InternalFairDetailViewModel getViewModel() {
        return mViewModel;
    }
}
