/*
 * Abstract binding base for the collaborator screen. The constructor receives the layout's views
 * and keeps six of them in public final fields. The current CollaboratorViewModel sits in a
 * protected bindable field, which a subclass fills through the abstract setter and callers read
 * back through the getter.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.soltenor.app.ui.collaborator.CollaboratorViewModel;

public abstract class CollaboratorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView coRecyclerView;

  @NonNull
  public final ImageView collaboratorToolbarBack;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Only subclass implementations of setCollaboratorViewModel write this field, and it stays null
   * until one of them runs.
   */
  @Bindable
  protected CollaboratorViewModel mCollaboratorViewModel;

  /**
   * The Toolbar argument is accepted but stored in no field, so callers cannot reach that view
   * through this binding.
   */
  public CollaboratorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView coRecyclerView, Toolbar collaboratorToolbar, ImageView collaboratorToolbarBack,
      Button actionButton, TextInputEditText searchEditText, SwipeRefreshLayout swipeRefreshLayout,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coRecyclerView = coRecyclerView;
    this.collaboratorToolbarBack = collaboratorToolbarBack;
    this.actionButton = actionButton;
    this.searchEditText = searchEditText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleText = titleText;
  }

  public abstract void setCollaboratorViewModel(
      @Nullable CollaboratorViewModel collaboratorViewModel);

  /**
   * Returns the last stored model, or null before any has been set.
   */
  @Nullable
  public CollaboratorViewModel getCollaboratorViewModel() {
    return mCollaboratorViewModel;
  }
}
