// Stand-in for Firebase Performance's Trace (com.google.firebase:firebase-perf), which is not
// served: it keeps its name and the times it was started and stopped; nothing is sent anywhere.
package com.google.firebase.perf.metrics;

public class Trace {
    private final String name;
    private long startNanos = -1;
    private long stopNanos = -1;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startNanos = System.nanoTime();
    }

    public void stop() {
        stopNanos = System.nanoTime();
    }
}
