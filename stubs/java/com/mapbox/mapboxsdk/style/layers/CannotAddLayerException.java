// Stand-in for the Mapbox map SDK's CannotAddLayerException (com.mapbox.mapboxsdk.style.layers),
// which is not served: thrown when a layer id is added twice.
package com.mapbox.mapboxsdk.style.layers;

public class CannotAddLayerException extends RuntimeException {
    public CannotAddLayerException(String message) {
        super(message);
    }
}
