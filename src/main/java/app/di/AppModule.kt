package app.di

import androidx.appcompat.app.AppCompatActivity
import app.util.scheduler.SchedulerProvider
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton

val appModule = Kodein.Module(name = "App Module", allowSilentOverride = false) {

    // One scheduler provider for the whole app, created on first request.
    bind<SchedulerProvider>() with singleton { createSchedulerProvider() }

}

/**
 * Kept as a function so the provider can be built outside the container.
 */
fun createSchedulerProvider(): SchedulerProvider {
    return SchedulerProviderImpl()
}

fun createDrawer(activity: AppCompatActivity): c.q.a.e {
    val drawer: c.q.a.e = c.q.a.e(activity)
    val toggle: c.q.a.b = drawer.a_4 as c.q.a.b
    toggle.a().c_4 = true
    return drawer
}
