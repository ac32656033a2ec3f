/*
 * Holds the view references and one view-model variable for the fragment_profile layout. A binding
 * is made by inflate or bind, which both rely on DataBindingUtil and its mapper chain to supply
 * the concrete subclass for the layout id. That subclass passes the sixteen views to the
 * constructor and implements setViewModel. getViewModel returns the field the two share. The views
 * are set once; the view model can change afterwards.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.soltenor.app.R;
import com.soltenor.app.ui.profile.ProfileViewModel;

/**
 * Binding of the profile screen (fragment_profile).
 */
public abstract class ProfileBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned only in the constructor. The field name
     * internalFairDetailNestedView is kept as the layout's id produced it, so code refers to the
     * scroll container by that name.
     */
    @NonNull
    public final NestedScrollView internalFairDetailNestedView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView backgroundImage;

    /**
     * AppBarLayout and CollapsingToolbarLayout are Material components types, and
     * CircularImageView comes from a separate library, so these fields expose those libraries'
     * APIs.
     */
    @NonNull
    public final CollapsingToolbarLayout profileCollapsingToolbar;

    /**
     * Two Buttons, profileEditButton and logoutButton, are the only Button-typed fields.
     */
    @NonNull
    public final Button profileEditButton;

    @NonNull
    public final CircularImageView profileImage;

    @NonNull
    public final Button logoutButton;

    /**
     * The three value views (mobile, name, username) each have a separate label view whose name
     * ends in Static.
     */
    @NonNull
    public final TextView profileMobile;

    @NonNull
    public final TextView profileMobileStatic;

    @NonNull
    public final TextView profileName;

    @NonNull
    public final TextView profileNameStatic;

    @NonNull
    public final ImageView profileToolbarBack;

    @NonNull
    public final TextView profileUsername;

    @NonNull
    public final TextView profileUsernameStatic;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected ProfileViewModel mViewModel;

    /**
     * ViewDataBinding gets the first three arguments, and _localFieldCount sizes its table of
     * observed fields. The views must arrive in field order; seven are TextViews and three
     * ImageView-compatible, so a swapped pair would compile and bind the wrong view.
     */
    protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
            , NestedScrollView internalFairDetailNestedView
            , AppBarLayout appBarLayout
            , ImageView backgroundImage
            , CollapsingToolbarLayout profileCollapsingToolbar
            , Button profileEditButton
            , CircularImageView profileImage
            , Button logoutButton
            , TextView profileMobile
            , TextView profileMobileStatic
            , TextView profileName
            , TextView profileNameStatic
            , ImageView profileToolbarBack
            , TextView profileUsername
            , TextView profileUsernameStatic
            , TextView headerText
            , Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.internalFairDetailNestedView = internalFairDetailNestedView;
        this.appBarLayout = appBarLayout;
        this.backgroundImage = backgroundImage;
        this.profileCollapsingToolbar = profileCollapsingToolbar;
        this.profileEditButton = profileEditButton;
        this.profileImage = profileImage;
        this.logoutButton = logoutButton;
        this.profileMobile = profileMobile;
        this.profileMobileStatic = profileMobileStatic;
        this.profileName = profileName;
        this.profileNameStatic = profileNameStatic;
        this.profileToolbarBack = profileToolbarBack;
        this.profileUsername = profileUsername;
        this.profileUsernameStatic = profileUsernameStatic;
        this.headerText = headerText;
        this.toolbar = toolbar;
    }

    /**
     * Abstract; the subclass stores and re-binds the view model, and null is accepted.
     */
    public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

    @Nullable
    public ProfileViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates fragment_profile; attachToRoot true also adds the view to root, false uses root
     * only for layout parameters. The component is DataBindingUtil's default, null unless one was
     * set.
     */
    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from fragment_profile; the cast relies on the mapper returning
     * this type.
     */
    public static ProfileBinding bind(@NonNull View view) {
        return (ProfileBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_profile);
    }
}
