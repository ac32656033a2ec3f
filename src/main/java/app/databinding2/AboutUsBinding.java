/*
 * Holds the view references and the one view-model variable for the fragment_about_us layout, on
 * top of ViewDataBinding. A binding is obtained through inflate, which inflates the layout, or
 * through bind, which wraps a view already inflated from it. Both paths go through DataBindingUtil
 * with the default component, whose mapper chain (DataBinderMapperImpl adding AppDataBinderMapper)
 * supplies the concrete subclass for the layout id. That subclass hands the views to the
 * constructor and implements setAboutUsViewModel. getAboutUsViewModel only reads the field the two
 * share. The views are fixed once built, while the view model can be replaced at any time.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltenor.app.R;
import com.soltenor.app.ui.aboutus.AboutUsViewModel;
import com.soltenor.app.utils.view.JustifiedTextView;

/**
 * Binding of the about-us screen (fragment_about_us).
 */
public abstract class AboutUsBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned once in the constructor, so a binding stays tied to
     * the views it was built with. The ...StaticTextView and ...TextView fields are separate
     * views, paired only by their names.
     */
    @NonNull
    public final ImageView aboutusImageView;

    @NonNull
    public final TextView aboutusAddressStaticTextView;

    @NonNull
    public final TextView aboutusAddressTextView;

    @NonNull
    public final JustifiedTextView aboutusContentTextView;

    @NonNull
    public final TextView aboutusEmailStaticTextView;

    @NonNull
    public final TextView aboutusEmailTextView;

    @NonNull
    public final TextView aboutusFaxStaticTextView;

    @NonNull
    public final TextView aboutusFaxTextView;

    @NonNull
    public final TextView aboutusIvrStaticTextView;

    @NonNull
    public final TextView aboutusIvrTextView;

    @NonNull
    public final TextView aboutusPhoneStaticTextView;

    @NonNull
    public final TextView aboutusPhoneTextView;

    @NonNull
    public final Toolbar aboutusToolbar;

    @NonNull
    public final TextView aboutusWebsiteStaticTextView;

    @NonNull
    public final TextView aboutusWebsiteTextView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView newsDetailToolbarBack;

    @NonNull
    public final ImageView phoneImageView;

    @NonNull
    public final ImageView phoneImageView2;

    @NonNull
    public final TextView textView13;

    @Bindable
    protected AboutUsViewModel mAboutUsViewModel;

    /**
     * The first three arguments pass straight to ViewDataBinding; _localFieldCount sizes its table
     * of observed fields. The view arguments must come in exactly this order. Each one is stored
     * in the field at the same position, and many share a type, so swapping two would still
     * compile but mismatch the views.
     */
    protected AboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView aboutusImageView
            , TextView aboutusAddressStaticTextView
            , TextView aboutusAddressTextView
            , JustifiedTextView aboutusContentTextView
            , TextView aboutusEmailStaticTextView
            , TextView aboutusEmailTextView
            , TextView aboutusFaxStaticTextView
            , TextView aboutusFaxTextView
            , TextView aboutusIvrStaticTextView
            , TextView aboutusIvrTextView
            , TextView aboutusPhoneStaticTextView
            , TextView aboutusPhoneTextView
            , Toolbar aboutusToolbar
            , TextView aboutusWebsiteStaticTextView
            , TextView aboutusWebsiteTextView
            , ImageView imageView
            , ImageView imageView2
            , ImageView imageView3
            , ImageView newsDetailToolbarBack
            , ImageView phoneImageView
            , ImageView phoneImageView2
            , TextView textView13) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutusImageView = aboutusImageView;
        this.aboutusAddressStaticTextView = aboutusAddressStaticTextView;
        this.aboutusAddressTextView = aboutusAddressTextView;
        this.aboutusContentTextView = aboutusContentTextView;
        this.aboutusEmailStaticTextView = aboutusEmailStaticTextView;
        this.aboutusEmailTextView = aboutusEmailTextView;
        this.aboutusFaxStaticTextView = aboutusFaxStaticTextView;
        this.aboutusFaxTextView = aboutusFaxTextView;
        this.aboutusIvrStaticTextView = aboutusIvrStaticTextView;
        this.aboutusIvrTextView = aboutusIvrTextView;
        this.aboutusPhoneStaticTextView = aboutusPhoneStaticTextView;
        this.aboutusPhoneTextView = aboutusPhoneTextView;
        this.aboutusToolbar = aboutusToolbar;
        this.aboutusWebsiteStaticTextView = aboutusWebsiteStaticTextView;
        this.aboutusWebsiteTextView = aboutusWebsiteTextView;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.newsDetailToolbarBack = newsDetailToolbarBack;
        this.phoneImageView = phoneImageView;
        this.phoneImageView2 = phoneImageView2;
        this.textView13 = textView13;
    }

    /**
     * Abstract because how a new view model is stored and re-bound belongs to the subclass; null
     * is accepted.
     */
    public abstract void setAboutUsViewModel(@Nullable AboutUsViewModel aboutUsViewModel);

    @Nullable
    public AboutUsViewModel getAboutUsViewModel() {
        return mAboutUsViewModel;
    }

    /**
     * Inflates fragment_about_us; with attachToRoot true the new root view is also added to root,
     * with false root only supplies layout parameters. The component is whatever
     * DataBindingUtil.setDefaultComponent last stored, or null if it was never called.
     */
    @NonNull
    public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from fragment_about_us instead of inflating again; the view
     * must be that layout's root, and the cast relies on the mapper returning this type for the
     * id.
     */
    public static AboutUsBinding bind(@NonNull View view) {
        return (AboutUsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_about_us);
    }
}
