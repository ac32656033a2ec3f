// Stand-in for the Mapbox map SDK's OnMapReadyCallback (com.mapbox.mapboxsdk.maps), which is not
// served: told when a MapView's map is ready for use.
package com.mapbox.mapboxsdk.maps;

import androidx.annotation.NonNull;

public interface OnMapReadyCallback {
    void onMapReady(@NonNull MapboxMap mapboxMap);
}
