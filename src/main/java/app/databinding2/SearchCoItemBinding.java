/*
 * Holds the views and one variable, searchItem, for the search_co_item layout. inflate and bind go
 * through DataBindingUtil's mapper chain, which supplies the concrete subclass for the layout id.
 * That subclass fills the view fields through the constructor and implements setSearchItem.
 * getSearchItem reads back the shared field.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltenor.app.R;
import com.soltenor.app.ui.search.SearchCollaboratorListItemVM;

/**
 * Binding of one collaborator row of the search results (search_co_item).
 */
public abstract class SearchCoItemBinding extends ViewDataBinding {
    /**
     * The views are final and set once. emailText and websiteText each have a separate label view,
     * the ...Static field of the same topic.
     */
    @NonNull
    public final TextView emailText;

    @NonNull
    public final TextView searchCoListItemEmailStatic;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView share;

    @NonNull
    public final TextView websiteText;

    @NonNull
    public final TextView searchCoListItemWebsiteStatic;

    @Bindable
    protected SearchCollaboratorListItemVM mSearchItem;

    /**
     * The first three arguments go to ViewDataBinding, with _localFieldCount sizing its
     * observed-field table. The views follow field order; five are TextViews, so a swap would
     * compile unnoticed.
     */
    protected SearchCoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView emailText
            , TextView searchCoListItemEmailStatic
            , ImageView logoImage
            , TextView nameText
            , ImageView share
            , TextView websiteText
            , TextView searchCoListItemWebsiteStatic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailText = emailText;
        this.searchCoListItemEmailStatic = searchCoListItemEmailStatic;
        this.logoImage = logoImage;
        this.nameText = nameText;
        this.share = share;
        this.websiteText = websiteText;
        this.searchCoListItemWebsiteStatic = searchCoListItemWebsiteStatic;
    }

    /**
     * Abstract; the subclass stores and re-binds the item, and null is allowed.
     */
    public abstract void setSearchItem(@Nullable SearchCollaboratorListItemVM searchItem);

    @Nullable
    public SearchCollaboratorListItemVM getSearchItem() {
        return mSearchItem;
    }

    /**
     * Inflates search_co_item with the default component; attachToRoot true adds the row to root.
     */
    @NonNull
    public static SearchCoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SearchCoItemBinding>inflateInternal(inflater, R.layout.search_co_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view already inflated from search_co_item; the cast expects the mapper to return this
     * type.
     */
    public static SearchCoItemBinding bind(@NonNull View view) {
        return (SearchCoItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.search_co_item);
    }
}
