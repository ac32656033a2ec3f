/*
 * Registers the scheduler provider as a singleton and offers two factory helpers: one for the
 * scheduler provider and one for an activity-bound RxPermissions.
 */
package app.di

import androidx.appcompat.app.AppCompatActivity
import com.soltenor.app.utils.thread.IRxSchedulers
import com.tbruyelle.rxpermissions2.RxPermissions
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton

val appModule = Kodein.Module(name = "App Module", allowSilentOverride = false) {

    bind<IRxSchedulers>() with singleton { createSchedulerProvider() }

}

fun createSchedulerProvider(): IRxSchedulers {
    return SchedulerProviderImpl()
}

/**
 * The module binds no RxPermissions, so callers pass the activity themselves; every instance
 * returned here has logging switched on.
 */
fun createRxPermissions(activity: AppCompatActivity): RxPermissions {
    val rxPermissions: RxPermissions = RxPermissions(activity)
    rxPermissions.setLogging(true)
    return rxPermissions
}
