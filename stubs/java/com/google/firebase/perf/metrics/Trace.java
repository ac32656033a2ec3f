// Stand-in for Firebase Performance's Trace (com.google.firebase.perf.metrics), which is not
// served: keeps its name and the times it was started and stopped.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import androidx.annotation.NonNull;

public class Trace {
    private final String name;
    private long startTime = -1;
    private long stopTime = -1;

    public Trace(@NonNull String name) {
        this.name = name;
    }

    /** Starts the trace; a trace starts once. */
    public void start() {
        if (startTime < 0) startTime = SystemClock.elapsedRealtime();
    }

    /** Stops a started trace; a trace stops once. */
    public void stop() {
        if (startTime >= 0 && stopTime < 0) stopTime = SystemClock.elapsedRealtime();
    }

    @NonNull
    public String getName() {
        return name;
    }
}
