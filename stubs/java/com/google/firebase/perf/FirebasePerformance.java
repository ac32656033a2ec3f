// Stand-in for Firebase Performance (com.google.firebase:firebase-perf), which is not served: a
// trace keeps its name and the times it was started and stopped; nothing is sent anywhere.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {
    public static Trace startTrace(String traceName) {
        Trace trace = new Trace(traceName);
        trace.start();
        return trace;
    }
}
