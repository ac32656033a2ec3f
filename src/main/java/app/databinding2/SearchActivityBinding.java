/*
 * Declares the base binding for the search screen. It keeps the search input, results list and
 * section label as fields, plus a public SearchViewModel field that the subclass setter writes.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.soltenor.app.ui.search.SearchViewModel;
import com.jaredrummler.materialspinner.MaterialSpinner;

public abstract class SearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final TextView sectionLabel;

  @Bindable
  public SearchViewModel mSearchViewModel;

  /**
   * Of the seven views passed in, only three are stored; the button, spinner, back image and
   * toolbar are not kept as fields.
   */
  public SearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, Button searchConfirmSearch,
      TextInputEditText searchInput, RecyclerView resultsList, MaterialSpinner searchSectionSpinner,
      TextView sectionLabel, ImageView searchToolbarBack, Toolbar settingToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.resultsList = resultsList;
    this.sectionLabel = sectionLabel;
  }
}
