/*
 * Declares the base binding for the internal-fair screen. It holds four views passed in by a
 * subclass constructor and the InternalFairViewModel field, which only the abstract setter writes
 * and getFairViewModel reads.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.soltenor.app.ui.fair.internal.InternalFairViewModel;
import com.jaredrummler.materialspinner.MaterialSpinner;

public abstract class InternalFairBinding extends ViewDataBinding {
  @NonNull
  public final TextView internalFairYearStatic;

  @NonNull
  public final RecyclerView internalFairRecyclerView;

  @NonNull
  public final MaterialSpinner internalFairYearSpinner;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected InternalFairViewModel mFairViewModel;

  /**
   * The views are stored as given; _localFieldCount tells ViewDataBinding how many observed fields
   * the subclass will register.
   */
  public InternalFairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView internalFairYearStatic, RecyclerView internalFairRecyclerView, MaterialSpinner internalFairYearSpinner,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.internalFairYearStatic = internalFairYearStatic;
    this.internalFairRecyclerView = internalFairRecyclerView;
    this.internalFairYearSpinner = internalFairYearSpinner;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * InternalFairBindingImpl stores the model in mFairViewModel, marks it dirty and requests a
   * rebind; null is accepted.
   */
  public abstract void setFairViewModel(@Nullable InternalFairViewModel fairViewModel);

  @Nullable
  public InternalFairViewModel getFairViewModel() {
    return mFairViewModel;
  }
}
