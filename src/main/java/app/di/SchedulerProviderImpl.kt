/*
 * Supplies RxJava schedulers. The interface's main scheduler maps to the Android main thread and
 * its IO scheduler to RxJava's shared IO pool. Two further helpers expose new-thread and
 * trampoline schedulers.
 */
package app.di

import com.soltenor.app.utils.thread.IRxSchedulers
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SchedulerProviderImpl: IRxSchedulers {
    override fun getMainScheduler(): Scheduler = ui()

    override fun getIoScheduler(): Scheduler = io()

    fun ui(): Scheduler {
        return AndroidSchedulers.mainThread()
    }

    fun io(): Scheduler {
        return Schedulers.io()
    }

    fun newThread(): Scheduler = Schedulers.newThread()

    /**
     * Runs work on the calling thread, queued behind the task in progress.
     */
    fun trampoline(): Scheduler = Schedulers.trampoline()


}
