package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.soltenor.app.ui.search.SearchViewModel;
import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Holds the search screen's views and its bindable view model; the toolbar passed in is not kept
 * as a field.
 */
public abstract class SearchBinding2 extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final MaterialSpinner sectionSpinner;

  @NonNull
  public final TextView sectionLabel;

  /**
   * Written only through setSearchViewModel in the implementation, which also marks the binding
   * dirty; assigning the field directly would skip the rebind.
   */
  @Bindable
  public SearchViewModel searchViewModel;

  @NonNull
  public final MaterialSpinner yearSpinner;

  @NonNull
  public final TextView yearLabel;

  /**
   * The argument order differs from the field order, so callers must pass views in exactly this
   * parameter order.
   */
  public SearchBinding2(Object _bindingComponent, View _root, int _localFieldCount, Button confirmButton,
      TextInputEditText searchInput, RecyclerView resultsList, MaterialSpinner sectionSpinner,
      TextView sectionLabel, ImageView backButton, MaterialSpinner yearSpinner, TextView yearLabel,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.searchInput = searchInput;
    this.resultsList = resultsList;
    this.sectionSpinner = sectionSpinner;
    this.sectionLabel = sectionLabel;
    this.backButton = backButton;
    this.yearSpinner = yearSpinner;
    this.yearLabel = yearLabel;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind; passing null
   * clears bound values on the next pass.
   */
  public abstract void setSearchViewModel(@Nullable SearchViewModel searchViewModel);
}
