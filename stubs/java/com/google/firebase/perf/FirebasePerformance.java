// Stand-in for Firebase Performance (com.google.firebase.perf), which is not served: traces time
// themselves on this device and are sent nowhere.
package com.google.firebase.perf;

import androidx.annotation.NonNull;
import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {
    /** Creates a trace with the given name and starts it. */
    @NonNull
    public static Trace startTrace(@NonNull String traceName) {
        Trace trace = new Trace(traceName);
        trace.start();
        return trace;
    }
}
