package app.di

import app.util.scheduler.SchedulerProvider
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SchedulerProviderImpl: SchedulerProvider {
    override fun ui(): Scheduler {
        // Android main thread, for work that touches views.
        return AndroidSchedulers.mainThread()
    }

    override fun io(): Scheduler {
        // Shared RxJava pool for blocking I/O.
        return Schedulers.io()
    }


}
