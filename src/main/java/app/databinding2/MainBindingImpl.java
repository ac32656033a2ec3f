/*
 * Concrete binding for the main screen that observes nothing and binds only fonts. The constructor
 * collects thirteen views, clears the tags of the drawer, title and subtitle, and calls
 * invalidateAll, which sets bit 0x2 and requests a rebind. executeBindings then takes and clears
 * the flags under the lock. When 0x2 was among them, it applies the main_toolbar typeface to the
 * title and subtitle.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.soltenor.app.R;
import com.soltenor.app.ui.main.MainViewModel;
import com.soltenor.app.ui.thirdparty.CustomTabLayout;
import com.soltenor.app.utils.view.BindingAdaptersKt;
import com.soltenor.app.utils.view.SolteNorViewPager;

public class MainBindingImpl extends MainBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views without bindings are located by id into slots 3 to 12, while slots 0 to 2 hold the
    // drawer, title and subtitle.
    sViewsWithIds.put(R.id.main_content, 3);
    sViewsWithIds.put(R.id.profile_app_bar_layout, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.main_toolbar_search_image, 6);
    sViewsWithIds.put(R.id.main_toolbar_logo_image, 7);
    sViewsWithIds.put(R.id.main_toolbar_menu_image, 8);
    sViewsWithIds.put(R.id.tab_layout, 9);
    sViewsWithIds.put(R.id.main_view_pager, 10);
    sViewsWithIds.put(R.id.fragment_container, 11);
    sViewsWithIds.put(R.id.nav_view, 12);
  }

  public MainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots cover indexes 0 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  // the layout's views are collected once and handed to the base constructor
  private MainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // With zero local fields, no LiveData or observable is registered, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0, (DrawerLayout) bindings[0], (FrameLayout) bindings[11], (CoordinatorLayout) bindings[3], (TextView) bindings[1], (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[6], (SolteNorViewPager) bindings[10], (NavigationView) bindings[12], (AppBarLayout) bindings[4], (TextView) bindings[2], (CustomTabLayout) bindings[9], (Toolbar) bindings[5]);
    this.drawerLayout.setTag(null);
    this.toolbarTitle.setTag(null);
    this.toolbarSubtitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the only bit executeBindings tests, so nothing else needs marking.
      mDirtyFlags = 0x2L;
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
    // Id 17 reports success, and the cast throws ClassCastException for a non-null value that is
    // not a MainViewModel.
    if (17 == variableId) {
      {
        MainViewModel mainViewModel = (MainViewModel) variable;
      }
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing under the lock keeps a concurrent invalidateAll from being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // This is also true on a first pass without invalidateAll, since mDirtyFlags starts with every
    // bit set.
    if ((dirtyFlags & 0x2L) != 0) {
      BindingAdaptersKt.setTypeface(this.toolbarTitle, "main_toolbar");
      BindingAdaptersKt.setTypeface(this.toolbarSubtitle, "main_toolbar");
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
