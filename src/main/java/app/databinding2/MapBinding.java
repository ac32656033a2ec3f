/*
 * Abstract binding base for the map screen. The constructor stores five floating action buttons, a
 * places spinner and a MapView in public final fields. It holds no bindable view-model field and
 * offers no getter, so setMapViewModel, which a subclass implements, decides whether and where the
 * model is kept.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.soltenor.app.ui.map.MapViewModel;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.mapbox.mapboxsdk.maps.MapView;

/**
 * Holds the map screen's views; the copyright image argument is accepted but kept in no field.
 */
public abstract class MapBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabBrt;

  @NonNull
  public final FloatingActionButton fabCurrent;

  @NonNull
  public final FloatingActionButton fabMetro;

  @NonNull
  public final FloatingActionButton fabShare;

  @NonNull
  public final FloatingActionButton fabStyle;

  @NonNull
  public final MaterialSpinner mapPlacesSpinner;

  @NonNull
  public final MapView mapView;

  public MapBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView copyrightImage,
      FloatingActionButton fabBrt, FloatingActionButton fabCurrent,
      FloatingActionButton fabMetro, FloatingActionButton fabShare,
      FloatingActionButton fabStyle, MaterialSpinner mapPlacesSpinner, MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabBrt = fabBrt;
    this.fabCurrent = fabCurrent;
    this.fabMetro = fabMetro;
    this.fabShare = fabShare;
    this.fabStyle = fabStyle;
    this.mapPlacesSpinner = mapPlacesSpinner;
    this.mapView = mapView;
  }

  /**
   * This class keeps no reference to the model itself; any storage or rebinding happens in the
   * subclass.
   */
  public abstract void setMapViewModel(@Nullable MapViewModel mapViewModel);
}
