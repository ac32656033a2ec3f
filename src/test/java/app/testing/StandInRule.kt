package app.testing

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.di.LocalServerInterceptor
import app.ui.base.AppViewModelFactory
import com.soltenor.app.ui.main.MainActivity
import com.soltenor.app.ui.splash.SplashActivity
import java.net.URI
import java.time.Duration
import org.robolectric.Robolectric
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.server.StandInServer

/** Runs the server's stand-in for one test where the app's requests go (set in the pom). */
class StandInRule : ExternalResource() {
    lateinit var server: StandInServer

    override fun before() {
        // Only the port of the LOCAL_SERVER system property is used. Without the property,
        // URI(null) throws and every test using this rule fails in setup.
        server = StandInServer.start(URI(System.getProperty(LocalServerInterceptor.LOCAL_SERVER)).port)
    }

    override fun after() {
        server.stop()
    }

    /** Starts the app as a person does: the splash screen, then the main screen it opens. */
    fun startApp(): MainActivity = startMain().get()

    /** The same start, keeping the main screen's controller (to recreate it as a rotation does). */
    fun startMain(): ActivityController<MainActivity> {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The splash hands over after 250 ms; the main screen's ten-second close is never reached.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // This takes the intent the splash started and reuses it, so the main screen gets whatever
        // the splash put on it.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    /** A view model as the app's factory makes it, over the application's Kodein. */
    fun <T : ViewModel> viewModel(type: Class<T>): T =
        AppViewModelFactory(RuntimeEnvironment.getApplication()).create(type)
}

/** Runs the main looper until the LiveData holds a value (the requests run on other threads). */
fun <T> LiveData<T>.await(): T {
    waitUntil { value != null }
    return value!!
}

/** Every value the LiveData takes from now on, its current one first. */
fun <T> LiveData<T>.history(): List<T> = mutableListOf<T>().also { seen -> observeForever { seen.add(it) } }

/** Runs the main looper (without moving its clock) until the condition holds. */
fun waitUntil(condition: () -> Boolean) {
    // Eight seconds of wall-clock time at most. idle() runs only tasks already due, so the sleep
    // gives the request threads time to post their results.
    val end = System.currentTimeMillis() + 8000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "condition not met" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}
