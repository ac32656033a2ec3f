// Stand-in for the Mapbox map SDK's CannotAddSourceException (com.mapbox.mapboxsdk.style.sources),
// which is not served: thrown when a source id is added twice.
package com.mapbox.mapboxsdk.style.sources;

public class CannotAddSourceException extends RuntimeException {
    public CannotAddSourceException(String message) {
        super(message);
    }
}
