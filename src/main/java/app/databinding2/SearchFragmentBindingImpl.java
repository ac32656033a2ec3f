/*
 * Binds the search screen to a SearchViewModel. Its progressVisibility and errorVisibility
 * LiveData drive the visibility of the progress bar and the result list, and an invalidate pass
 * sets fonts on the edit text and both labels. setSearchViewModel and the two change handlers OR
 * bits into mDirtyFlags under the object lock. executeBindings then takes and clears them,
 * re-registers the affected LiveData slots, and hands each LiveData object to
 * setMutableVisibility.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.soltenor.app.R;
import com.soltenor.app.utils.view.BindingAdaptersKt;
import com.jaredrummler.materialspinner.MaterialSpinner;

public class SearchFragmentBindingImpl extends SearchFragmentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views without bindings are located by id into slots 6 to 10; slots 0 to 5 are the root, the
    // edit text, the two labels, the list and the progress bar.
    sViewsWithIds.put(R.id.setting_toolbar, 6);
    sViewsWithIds.put(R.id.search_toolbar_back, 7);
    sViewsWithIds.put(R.id.search_section_spinner, 8);
    sViewsWithIds.put(R.id.search_year_spinner, 9);
    sViewsWithIds.put(R.id.search_confirm_search, 10);
  }

  /**
   * This is the root ConstraintLayout from slot 0, kept here because the base class has no field
   * for it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Slot 5; its visibility follows the model's progressVisibility.
   */
  @NonNull
  public final ProgressBar progressBar;

  public SearchFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots cover indexes 0 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  // the layout's views are collected once and handed to the base constructor
  private SearchFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields give observer slots 0 and 1 for progressVisibility and errorVisibility.
    super(bindingComponent, root, 2, (Button) bindings[10], (TextInputEditText) bindings[1], (RecyclerView) bindings[4], (MaterialSpinner) bindings[8], (TextView) bindings[2], (ImageView) bindings[7], (MaterialSpinner) bindings[9], (TextView) bindings[3], (Toolbar) bindings[6]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.progressBar = (ProgressBar) bindings[5];
    this.progressBar.setTag(null);
    this.searchEditText.setTag(null);
    this.searchRecyclerView.setTag(null);
    this.searchSectionStatic.setTag(null);
    this.searchYearStatic.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is inside every mask executeBindings tests (0xd, 0xe, 0x8), so after this assignment
      // every block runs; for example, 0x8 & 0xd = 0x8.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 4 is the search view model, and any other id returns false.
    if (4 == variableId) {
      {
        setSearchViewModel((com.soltenor.app.ui.search.SearchViewModel) variable);
      }
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSearchViewModel(@Nullable com.soltenor.app.ui.search.SearchViewModel SearchViewModel) {
    this.mSearchViewModel = SearchViewModel;
    synchronized(this) {
      // 0x4 is in both 0xd and 0xe, so a new model re-reads and re-registers both LiveData, while
      // the font block (0x8) does not rerun.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 : {
        // Local field 0 sets bit 0x1 for progressVisibility; field 1 sets 0x2 for
        // errorVisibility.
        return onChangeSearchViewModelProgressVisibility(fieldId);
      }
      case 1 : {
        return onChangeSearchViewModelErrorVisibility(fieldId);
      }
    }
    // A slot other than 0 or 1 marks nothing and returns false.
    return false;
  }

  public final boolean onChangeSearchViewModelProgressVisibility(int fieldId) {
    // Only fieldId 0 marks a bit; the error handler below follows the same rule for 0x2.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeSearchViewModelErrorVisibility(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Zeroing inside the lock lets a change that arrives during binding set bits for the next
      // pass rather than being cleared.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.Integer> searchViewModelErrorVisibility = null;
    java.lang.Integer searchViewModelProgressVisibilityValue = null;
    com.soltenor.app.ui.search.SearchViewModel searchViewModel = this.mSearchViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> searchViewModelProgressVisibility = null;
    java.lang.Integer searchViewModelErrorVisibilityValue = null;


    if ((dirtyFlags & 0xfL) != 0) {



      // 0xd is 0x8 | 0x4 | 0x1, so an errorVisibility change alone (0x2) gives 0x2 & 0xd = 0 and
      // skips this block.
      if ((dirtyFlags & 0xdL) != 0) {
        // read searchViewModel.progressVisibility
        searchViewModelProgressVisibility = null;
        if (searchViewModel != null) {
          searchViewModelProgressVisibility = searchViewModel.getProgressVisibility();
        }
        // Re-registering slot 0 with the current model's LiveData keeps the change callbacks tied
        // to that model.
        updateLiveDataRegistration(0, searchViewModelProgressVisibility);

        // read searchViewModel.progressVisibility.getValue()
        searchViewModelProgressVisibilityValue = null;
        if (searchViewModelProgressVisibility != null) {
          searchViewModelProgressVisibilityValue = searchViewModelProgressVisibility.getValue();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {
        // read searchViewModel.errorVisibility
        searchViewModelErrorVisibility = null;
        if (searchViewModel != null) {
          searchViewModelErrorVisibility = searchViewModel.getErrorVisibility();
        }
        updateLiveDataRegistration(1, searchViewModelErrorVisibility);

        // read searchViewModel.errorVisibility.getValue()
        if (searchViewModelErrorVisibility != null) {
          searchViewModelErrorVisibilityValue = searchViewModelErrorVisibility.getValue();
        }
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // The adapter receives the LiveData itself, which is null when the model is null.
      BindingAdaptersKt.setMutableVisibility(this.progressBar, searchViewModelProgressVisibility);
    }
    // Fonts depend only on 0x8, so a model or LiveData change does not reapply them.
    if ((dirtyFlags & 0x8L) != 0) {

      BindingAdaptersKt.setTypeface(this.searchEditText, "iransans");
      BindingAdaptersKt.setTypeface(this.searchSectionStatic, "iransans_bold");
      BindingAdaptersKt.setTypeface(this.searchYearStatic, "iransans_bold");
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // The result list's visibility is driven by errorVisibility, under the same 0xe bits used to
      // read it.
      BindingAdaptersKt.setMutableVisibility(this.searchRecyclerView, searchViewModelErrorVisibility);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): searchViewModel.progressVisibility
      flag 1 (0x2L): searchViewModel.errorVisibility
      flag 2 (0x4L): searchViewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
