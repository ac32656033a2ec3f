// Stand-in for RxLocation (com.patloew.rxlocation 1.0.5), which cannot load here: it runs on
// Google Play services 16, built before AndroidX (its GoogleApiClient needs
// android.support.v4.app.FragmentActivity, and there is no Jetifier here), and its settings check
// is answered by the Google Play services app, which cannot run here either. Only the settings
// check the map screen calls; see LocationSettings.
package com.patloew.rxlocation;

import android.content.Context;
import androidx.annotation.NonNull;

public class RxLocation {
    final Context ctx;
    private final LocationSettings locationSettings;

    public RxLocation(@NonNull Context ctx) {
        this.ctx = ctx.getApplicationContext();
        this.locationSettings = new LocationSettings(this);
    }

    public LocationSettings settings() {
        return locationSettings;
    }
}
