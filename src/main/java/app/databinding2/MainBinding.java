/*
 * Abstract binding base for the main screen. The constructor receives thirteen views and keeps
 * eight of them in public final fields: the drawer, toolbar title and subtitle, menu and search
 * images, view pager, navigation view and tab layout. The fragment container, coordinator, logo
 * image, app bar and toolbar arguments are stored nowhere. It declares no bindable view-model
 * field, so any bound state lives in the subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.soltenor.app.ui.thirdparty.CustomTabLayout;
import com.soltenor.app.utils.view.SolteNorViewPager;

public abstract class MainBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView mainToolbarMenuImage;

  @NonNull
  public final ImageView mainToolbarSearchImage;

  @NonNull
  public final SolteNorViewPager mainViewPager;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final TextView toolbarSubtitle;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Arguments are taken by position, so a subclass must pass them in this order; MainBindingImpl,
   * for instance, passes slot 1 as toolbarTitle and slot 2 as toolbarSubtitle.
   */
  public MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, FrameLayout fragmentContainer, CoordinatorLayout mainContent,
      TextView toolbarTitle, ImageView logoImage, ImageView mainToolbarMenuImage, ImageView mainToolbarSearchImage,
      SolteNorViewPager mainViewPager, NavigationView navView, AppBarLayout profileAppBarLayout,
      TextView toolbarSubtitle, CustomTabLayout tabLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.toolbarTitle = toolbarTitle;
    this.mainToolbarMenuImage = mainToolbarMenuImage;
    this.mainToolbarSearchImage = mainToolbarSearchImage;
    this.mainViewPager = mainViewPager;
    this.navView = navView;
    this.toolbarSubtitle = toolbarSubtitle;
    this.tabLayout = tabLayout;
  }
}
