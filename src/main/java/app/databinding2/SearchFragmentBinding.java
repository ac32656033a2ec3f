/*
 * Abstract binding base for the search screen. The constructor receives nine views, keeps eight in
 * public final fields and drops the Toolbar. The current SearchViewModel lives in a protected
 * bindable field: SearchFragmentBindingImpl's setter stores it there, flags it dirty and requests
 * a rebind, and getSearchViewModel reads it back.
 */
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

public abstract class SearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button searchConfirmSearch;

  @NonNull
  public final ImageView searchToolbarBack;

  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final MaterialSpinner searchSectionSpinner;

  @NonNull
  public final TextView searchSectionStatic;

  /**
   * Null until setSearchViewModel runs; executeBindings reads it to find the two LiveData it
   * observes.
   */
  @Bindable
  protected SearchViewModel mSearchViewModel;

  @NonNull
  public final MaterialSpinner searchYearSpinner;

  @NonNull
  public final TextView searchYearStatic;

  /**
   * The parameters follow a different order from the fields, and SearchFragmentBindingImpl passes
   * them by slot, for example slot 10 as the confirm button and slot 1 as the edit text.
   */
  public SearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button searchConfirmSearch,
      TextInputEditText searchEditText, RecyclerView searchRecyclerView, MaterialSpinner searchSectionSpinner,
      TextView searchSectionStatic, ImageView searchToolbarBack, MaterialSpinner searchYearSpinner, TextView searchYearStatic,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchConfirmSearch = searchConfirmSearch;
    this.searchEditText = searchEditText;
    this.searchRecyclerView = searchRecyclerView;
    this.searchSectionSpinner = searchSectionSpinner;
    this.searchSectionStatic = searchSectionStatic;
    this.searchToolbarBack = searchToolbarBack;
    this.searchYearSpinner = searchYearSpinner;
    this.searchYearStatic = searchYearStatic;
  }

  public abstract void setSearchViewModel(@Nullable SearchViewModel searchViewModel);

  @Nullable
  public SearchViewModel getSearchViewModel() {
    return mSearchViewModel;
  }
}
