/*
 * Abstract binding base for the services screen. The constructor stores the list, back image and
 * title in public final fields and drops the Toolbar argument. The current ServiceViewModel sits
 * in a protected bindable field, set by a subclass's setter and read back by the getter.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltenor.app.ui.service.ServiceViewModel;

public abstract class ServiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView servicesRecyclerView;

  @NonNull
  public final ImageView servicesToolbarBack;

  @NonNull
  public final TextView titleText;

  /**
   * Null until a subclass's setServiceViewModel stores a model.
   */
  @Bindable
  protected ServiceViewModel mServiceViewModel;

  public ServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar profileToolbar, RecyclerView servicesRecyclerView, ImageView servicesToolbarBack, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.servicesRecyclerView = servicesRecyclerView;
    this.servicesToolbarBack = servicesToolbarBack;
    this.titleText = titleText;
  }

  public abstract void setServiceViewModel(@Nullable ServiceViewModel serviceViewModel);

  @Nullable
  public ServiceViewModel getServiceViewModel() {
    return mServiceViewModel;
  }
}
