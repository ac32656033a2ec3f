// Stand-in for the Mapbox map SDK's LocationComponent (com.mapbox.mapboxsdk.location), which is not
// served: once activated and enabled it takes the device's last known location from the
// LocationManager, and in tracking mode it keeps the map's camera on that location. It draws no
// location puck.
package com.mapbox.mapboxsdk.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.modes.CameraMode;
import com.mapbox.mapboxsdk.maps.MapboxMap;

public final class LocationComponent {
    private final MapboxMap mapboxMap;
    private Context context;
    private boolean enabled;
    private int cameraMode = CameraMode.NONE;
    private Location lastLocation;

    public LocationComponent(@NonNull MapboxMap mapboxMap) {
        this.mapboxMap = mapboxMap;
    }

    public void activateLocationComponent(@NonNull Context context) {
        this.context = context;
    }

    /** Enabling only takes effect once the component is activated. */
    public void setLocationComponentEnabled(boolean isEnabled) {
        enabled = isEnabled;
        if (enabled && context != null) {
            Location location = lastKnownDeviceLocation();
            if (location != null) forceLocationUpdate(location);
        }
    }

    public boolean isLocationComponentEnabled() {
        return enabled;
    }

    public void setCameraMode(int cameraMode) {
        this.cameraMode = cameraMode;
        followLocation();
    }

    public int getCameraMode() {
        return cameraMode;
    }

    @Nullable
    public Location getLastKnownLocation() {
        return lastLocation;
    }

    public void forceLocationUpdate(@Nullable Location location) {
        if (location == null) return;
        lastLocation = location;
        followLocation();
    }

    private void followLocation() {
        if (enabled && context != null && cameraMode == CameraMode.TRACKING && lastLocation != null) {
            mapboxMap.moveCamera(CameraUpdateFactory.newLatLng(
                new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude())));
        }
    }

    /** The newest last known fix among the enabled providers. */
    private Location lastKnownDeviceLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) return null;
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) best = location;
            } catch (SecurityException e) {
                // Location permission not granted: no fix from this provider.
            }
        }
        return best;
    }
}
