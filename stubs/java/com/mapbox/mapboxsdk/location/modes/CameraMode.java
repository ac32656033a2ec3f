// Stand-in for the Mapbox map SDK's CameraMode constants (com.mapbox.mapboxsdk.location.modes),
// which are not served: how the camera follows the device's location.
package com.mapbox.mapboxsdk.location.modes;

public final class CameraMode {
    /** The camera does not follow the location. */
    public static final int NONE = 8;
    /** The camera follows the location. */
    public static final int TRACKING = 24;

    private CameraMode() {
    }
}
