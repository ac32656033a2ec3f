package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.soltenor.app.ui.fair.internalfairdetail.InternalFairDetailViewModel;

/**
 * Base binding for the fair detail screen; the constructor takes every view of the layout, but
 * only the ones assigned below are kept as fields.
 */
public abstract class InternalFairDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText searchInput;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final com.soltenor.app.utils.view.DotsBounceLoading loadingView;
    @NonNull
    public final android.widget.TextView collaboratorCountText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView collaboratorList;
    @NonNull
    public final android.widget.TextView shareText;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView addressText;
    @NonNull
    public final android.widget.TextView phoneText;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    @NonNull
    public final android.widget.TextView sectionOneTitle;
    @NonNull
    public final android.widget.TextView sectionOneValue;
    @NonNull
    public final android.widget.TextView sectionTwoTitle;
    @NonNull
    public final android.widget.TextView sectionTwoValue;
    @NonNull
    public final com.soltenor.app.utils.view.DotsBounceLoading sectionTwoLoading;
    @NonNull
    public final android.widget.TextView sectionTwoEmpty;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView sectionTwoList;
    @NonNull
    public final android.widget.ImageView sectionTwoImage;
    @NonNull
    public final androidx.core.widget.NestedScrollView contentScroll;
    @NonNull
    public final android.widget.TextView sectionThreeTitle;
    @NonNull
    public final com.github.florent37.expansionpanel.ExpansionLayout sectionThreeExpansion;
    @NonNull
    public final com.github.florent37.expansionpanel.ExpansionHeader sectionThreeHeader;
    @NonNull
    public final android.widget.TextView sectionThreeLeft;
    @NonNull
    public final android.widget.TextView sectionThreeRight;
    @NonNull
    public final android.widget.TextView sectionFourTitle;
    @NonNull
    public final android.widget.TextView sectionFourValue;
    @NonNull
    public final com.soltenor.app.utils.view.DotsBounceLoading sectionFourLoading;
    @NonNull
    public final android.widget.TextView sectionFourEmpty;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView sectionFourList;
    @NonNull
    public final android.widget.TextView sectionFiveTitle;
    @NonNull
    public final android.widget.TextView sectionFiveValue;
    @NonNull
    public final android.widget.TextView sectionFiveSecond;
    @NonNull
    public final android.widget.TextView sectionFiveThird;
    @NonNull
    public final android.widget.TextView sectionFiveFourth;
    @NonNull
    public final android.widget.ImageView backButtonImage;
    @NonNull
    public final android.widget.ImageView shareImage;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    @NonNull
    public final android.widget.TextView toolbarSubtitle;
    /**
     * The parameters run in layout slot order and must line up one for one with the subclass's
     * casts; many of them are taken only to keep that order and are never stored.
     */
    public InternalFairDetailBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textfield.TextInputEditText internalFairDetailSearch
        , android.widget.TextView internalFairDetailTitle
        , android.widget.TextView internalFairDetailSubTitle
        , androidx.cardview.widget.CardView internalFairDetailHeaderCard
        , androidx.constraintlayout.widget.ConstraintLayout internalFairDetailHeaderCardContent
        , com.github.florent37.expansionpanel.ExpansionLayout internalFairDetailContactExpansion
        , android.widget.LinearLayout internalFairDetailContactContainer
        , com.github.florent37.expansionpanel.ExpansionHeader internalFairDetailContactHeader
        , android.widget.ImageView internalFairDetailContactIcon
        , com.soltenor.app.utils.view.DotsBounceLoading internalFairDetailLoading
        , android.widget.RelativeLayout internalFairDetailCollaboratorLayout
        , android.widget.TextView internalFairDetailCollaboratorCount
        , androidx.recyclerview.widget.RecyclerView internalFairDetailCollaboratorList
        , com.google.android.material.appbar.CollapsingToolbarLayout internalFairDetailToolBar
        , androidx.constraintlayout.widget.ConstraintLayout internalFairDetailAppBarContent
        , android.widget.ImageView internalFairDetailAppBarImage
        , androidx.constraintlayout.widget.ConstraintLayout internalFairDetailStatCont
        , android.widget.TextView internalFairDetailShareText
        , android.widget.TextView internalFairDetailName
        , android.widget.TextView internalFairDetailAddress
        , android.widget.TextView internalFairDetailPhone
        , com.google.android.material.floatingactionbutton.FloatingActionButton internalFairDetailFab
        , android.widget.TextView internalFairDetailSectionOneTitle
        , android.widget.TextView internalFairDetailSectionOneValue
        , android.widget.TextView internalFairDetailSectionTwoTitle
        , android.widget.TextView internalFairDetailSectionTwoValue
        , androidx.cardview.widget.CardView internalFairDetailSectionThreeCard
        , androidx.constraintlayout.widget.ConstraintLayout internalFairDetailSectionThreeLayout
        , com.github.florent37.expansionpanel.ExpansionLayout internalFairDetailSectionFourExpansion
        , android.widget.LinearLayout internalFairDetailSectionFourContainer
        , com.github.florent37.expansionpanel.ExpansionHeader internalFairDetailSectionFourHeader
        , android.widget.ImageView internalFairDetailSectionFourIcon
        , com.soltenor.app.utils.view.DotsBounceLoading internalFairDetailSectionTwoLoading
        , android.widget.RelativeLayout internalFairDetailSectionTwoLayout
        , android.widget.TextView internalFairDetailSectionTwoEmpty
        , androidx.recyclerview.widget.RecyclerView internalFairDetailSectionTwoList
        , android.widget.ImageView internalFairDetailSectionTwoImage
        , androidx.core.widget.NestedScrollView internalFairDetailContentScroll
        , android.widget.TextView internalFairDetailSectionThreeTitle
        , androidx.cardview.widget.CardView internalFairDetailSectionSevenCard
        , androidx.constraintlayout.widget.ConstraintLayout internalFairDetailSectionSevenLayout
        , com.github.florent37.expansionpanel.ExpansionLayout internalFairDetailSectionThreeExpansion
        , androidx.constraintlayout.widget.ConstraintLayout internalFairDetailSectionSixLayout
        , com.github.florent37.expansionpanel.ExpansionHeader internalFairDetailSectionThreeHeader
        , android.widget.ImageView internalFairDetailSectionSixIcon
        , android.widget.RelativeLayout internalFairDetailSectionSevenContent
        , android.widget.TextView internalFairDetailSectionThreeLeft
        , android.widget.TextView internalFairDetailSectionThreeRight
        , android.widget.TextView internalFairDetailSectionFourTitle
        , android.widget.TextView internalFairDetailSectionFourValue
        , androidx.cardview.widget.CardView internalFairDetailSectionFiveCard
        , androidx.constraintlayout.widget.ConstraintLayout internalFairDetailSectionFiveContent
        , com.github.florent37.expansionpanel.ExpansionLayout internalFairDetailSectionFiveExpansion
        , android.widget.LinearLayout internalFairDetailSectionFiveContainer
        , com.github.florent37.expansionpanel.ExpansionHeader internalFairDetailSectionFiveHeader
        , android.widget.ImageView internalFairDetailSectionFiveIcon
        , com.soltenor.app.utils.view.DotsBounceLoading internalFairDetailSectionFourLoading
        , android.widget.RelativeLayout internalFairDetailSectionFourLayout
        , android.widget.TextView internalFairDetailSectionFourEmpty
        , androidx.recyclerview.widget.RecyclerView internalFairDetailSectionFourList
        , android.widget.TextView internalFairDetailSectionSixTitle
        , android.widget.TextView internalFairDetailSectionSixValue
        , android.widget.TextView internalFairDetailSectionFiveSecond
        , android.widget.TextView internalFairDetailSectionFiveThird
        , android.widget.TextView internalFairDetailSectionFiveFourth
        , androidx.appcompat.widget.Toolbar internalFairDetailToolbar
        , android.widget.ImageView internalFairDetailToolbarBack
        , android.widget.ImageView internalFairDetailToolbarShare
        , android.widget.TextView internalFairDetailToolbarTitle
        , android.widget.TextView internalFairDetailToolbarSubTitle
        , android.widget.ImageView internalFairDetailToolbarIcon
        , android.widget.ImageView internalFairDetailToolbarShareIcon
        , com.google.android.material.appbar.AppBarLayout internalFairDetailAppBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = internalFairDetailSearch;
        this.titleText = internalFairDetailTitle;
        this.subtitleText = internalFairDetailSubTitle;
        // loadingView is the top-level loading dots, separate from the two section loaders
        // assigned further down.
        this.loadingView = internalFairDetailLoading;
        this.collaboratorCountText = internalFairDetailCollaboratorCount;
        this.collaboratorList = internalFairDetailCollaboratorList;
        this.shareText = internalFairDetailShareText;
        this.nameText = internalFairDetailName;
        this.addressText = internalFairDetailAddress;
        this.phoneText = internalFairDetailPhone;
        this.fab = internalFairDetailFab;
        this.sectionOneTitle = internalFairDetailSectionOneTitle;
        this.sectionOneValue = internalFairDetailSectionOneValue;
        this.sectionTwoTitle = internalFairDetailSectionTwoTitle;
        this.sectionTwoValue = internalFairDetailSectionTwoValue;
        this.sectionTwoLoading = internalFairDetailSectionTwoLoading;
        this.sectionTwoEmpty = internalFairDetailSectionTwoEmpty;
        this.sectionTwoList = internalFairDetailSectionTwoList;
        this.sectionTwoImage = internalFairDetailSectionTwoImage;
        this.contentScroll = internalFairDetailContentScroll;
        this.sectionThreeTitle = internalFairDetailSectionThreeTitle;
        this.sectionThreeExpansion = internalFairDetailSectionThreeExpansion;
        this.sectionThreeHeader = internalFairDetailSectionThreeHeader;
        this.sectionThreeLeft = internalFairDetailSectionThreeLeft;
        this.sectionThreeRight = internalFairDetailSectionThreeRight;
        this.sectionFourTitle = internalFairDetailSectionFourTitle;
        this.sectionFourValue = internalFairDetailSectionFourValue;
        this.sectionFourLoading = internalFairDetailSectionFourLoading;
        this.sectionFourEmpty = internalFairDetailSectionFourEmpty;
        this.sectionFourList = internalFairDetailSectionFourList;
        // The section five title and value fields are filled from the SectionSix arguments, while
        // the second, third and fourth come from SectionFive ones; renaming either side must keep
        // this pairing.
        this.sectionFiveTitle = internalFairDetailSectionSixTitle;
        this.sectionFiveValue = internalFairDetailSectionSixValue;
        this.sectionFiveSecond = internalFairDetailSectionFiveSecond;
        this.sectionFiveThird = internalFairDetailSectionFiveThird;
        this.sectionFiveFourth = internalFairDetailSectionFiveFourth;
        // backButtonImage and shareImage take the toolbar back and share views; the toolbar's
        // separate icon and share icon arguments are not stored.
        this.backButtonImage = internalFairDetailToolbarBack;
        this.shareImage = internalFairDetailToolbarShare;
        this.toolbarTitle = internalFairDetailToolbarTitle;
        this.toolbarSubtitle = internalFairDetailToolbarSubTitle;
    }
    public abstract void setViewModel(@Nullable com.soltenor.app.ui.fair.internalfairdetail.InternalFairDetailViewModel ViewModel);

    /**
     * Declared here rather than held privately in a subclass, so anything with the binding can
     * read the view model directly.
     */
    @Bindable
    public InternalFairDetailViewModel viewModel;
}
