// Stand-in for the Mapbox map SDK's UiSettings (com.mapbox.mapboxsdk.maps), which is not served:
// whether the map shows its attribution and logo.
package com.mapbox.mapboxsdk.maps;

/**
 * The flags are only stored; unlike the SDK, no logo or attribution view is shown or hidden.
 */
public final class UiSettings {
    private boolean attributionEnabled = true;
    private boolean logoEnabled = true;

    public void setAttributionEnabled(boolean enabled) {
        attributionEnabled = enabled;
    }

    public boolean isAttributionEnabled() {
        return attributionEnabled;
    }

    public void setLogoEnabled(boolean enabled) {
        logoEnabled = enabled;
    }

    public boolean isLogoEnabled() {
        return logoEnabled;
    }
}
