// Stand-in for the Mapbox map SDK's BackgroundLayer (com.mapbox.mapboxsdk.style.layers), which is
// not served: the layer a style draws first, under everything else.
package com.mapbox.mapboxsdk.style.layers;

import androidx.annotation.NonNull;

public class BackgroundLayer extends Layer {
    public BackgroundLayer(@NonNull String layerId) {
        super(layerId);
    }
}
