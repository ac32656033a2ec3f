// Stand-in for the Mapbox map SDK's CameraUpdate (com.mapbox.mapboxsdk.camera), which is not
// served: a camera change, worked out against the map's current camera.
package com.mapbox.mapboxsdk.camera;

import androidx.annotation.NonNull;
import com.mapbox.mapboxsdk.maps.MapboxMap;

public interface CameraUpdate {
    CameraPosition getCameraPosition(@NonNull MapboxMap mapboxMap);
}
