// Stand-in for RxLocation's LocationSettings (com.patloew.rxlocation 1.0.5); see RxLocation. The
// settings check is answered from the device's location providers: a high-accuracy request is
// met with GPS on, any other request with GPS or the network provider on.
// When they are off, the real library shows Google Play services' dialog that offers to turn
// location on; that dialog cannot be shown here, so the answer is false, as when it is declined.
package com.patloew.rxlocation;

import android.content.Context;
import android.location.LocationManager;
import androidx.annotation.NonNull;
import com.google.android.gms.location.LocationRequest;
import io.reactivex.Single;

public class LocationSettings {
    private final RxLocation rxLocation;

    LocationSettings(RxLocation rxLocation) {
        this.rxLocation = rxLocation;
    }

    /** Emits whether the device's location settings meet the request. */
    public Single<Boolean> checkAndHandleResolution(@NonNull final LocationRequest locationRequest) {
        return Single.fromCallable(() -> {
            LocationManager manager = (LocationManager) rxLocation.ctx.getSystemService(Context.LOCATION_SERVICE);
            boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (locationRequest.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY) return gps;
            return gps || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        });
    }
}
