/*
 * Abstract base for a news list item binding. It holds final references to a card, two text views
 * and two image views, plus a bindable view model that a subclass sets through setViewModel and
 * callers read back through getViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.soltenor.app.ui.news.NewsListItemViewModel;

public abstract class NewsListItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView dateText;
    @NonNull
    public final ImageView newsImage;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final CardView cardView;

    /**
     * Stays null until a subclass's setViewModel assigns it; getViewModel returns it unchanged.
     */
    @Bindable
    protected NewsListItemViewModel mViewModel;

    public NewsListItemBinding(Object bindingComponent, View root, int localFieldCount
        , TextView dateText, ImageView newsImage, ImageView shareImage, TextView titleText, CardView cardView) {
            super(bindingComponent, root, localFieldCount);
        this.dateText = dateText;
        this.newsImage = newsImage;
        this.shareImage = shareImage;
        this.titleText = titleText;
        this.cardView = cardView;
    }




    public abstract void setViewModel(@Nullable NewsListItemViewModel viewModel);

    @Nullable
    public NewsListItemViewModel getViewModel() {
        return mViewModel;
    }


}
