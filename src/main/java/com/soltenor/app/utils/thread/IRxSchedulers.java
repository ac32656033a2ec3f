package com.soltenor.app.utils.thread;

import io.reactivex.Scheduler;

/** The schedulers the view models and screens subscribe and observe on; the App's Kodein binds it. */
public interface IRxSchedulers {
    /**
     * Callers take threads from this interface, so rebinding it changes them in one place.
     */
    Scheduler getIoScheduler();

    Scheduler getMainScheduler();
}
