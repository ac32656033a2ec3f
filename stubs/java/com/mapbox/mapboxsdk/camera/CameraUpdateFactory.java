// Stand-in for the Mapbox map SDK's CameraUpdateFactory (com.mapbox.mapboxsdk.camera), which is not
// served: builds camera updates; a value of -1 keeps the map's current one.
package com.mapbox.mapboxsdk.camera;

import androidx.annotation.NonNull;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    /** Moves the camera's target to the given point, keeping zoom, tilt and bearing. */
    public static CameraUpdate newLatLng(@NonNull LatLng latLng) {
        return new CameraPositionUpdate(-1, latLng, -1, -1);
    }

    /** Moves the camera's target to the given point at the given zoom. */
    public static CameraUpdate newLatLngZoom(@NonNull LatLng latLng, double zoom) {
        return new CameraPositionUpdate(-1, latLng, -1, zoom);
    }

    static final class CameraPositionUpdate implements CameraUpdate {
        private final double bearing;
        private final LatLng target;
        private final double tilt;
        private final double zoom;

        CameraPositionUpdate(double bearing, LatLng target, double tilt, double zoom) {
            this.bearing = bearing;
            this.target = target;
            this.tilt = tilt;
            this.zoom = zoom;
        }

        @Override
        public CameraPosition getCameraPosition(@NonNull MapboxMap mapboxMap) {
            CameraPosition current = mapboxMap.getCameraPosition();
            return new CameraPosition(
                target != null ? target : current.target,
                zoom < 0 ? current.zoom : zoom,
                tilt < 0 ? current.tilt : tilt,
                bearing < 0 ? current.bearing : bearing);
        }
    }
}
