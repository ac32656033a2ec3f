// Stand-in for the Mapbox map SDK's Property constants (com.mapbox.mapboxsdk.style.layers), which
// are not served: the style spec's values for the layout properties the app sets.
package com.mapbox.mapboxsdk.style.layers;

public final class Property {
    /** The bottom of the icon is placed closest to the anchor. */
    public static final String ICON_ANCHOR_BOTTOM = "bottom";
    /** A line ends in a semicircle. */
    public static final String LINE_CAP_ROUND = "round";
    /** Line segments are joined with a rounded corner. */
    public static final String LINE_JOIN_ROUND = "round";

    private Property() {
    }
}
