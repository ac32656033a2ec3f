package app.testing

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.di.LocalServerInterceptor
import app.ui.base.AppViewModelFactory
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/** Runs the server's stand-in for one test and points the app's requests at it. */
class StandInRule : ExternalResource() {
    lateinit var server: StandInServer

    override fun before() {
        server = StandInServer.start(0)
        System.setProperty(LocalServerInterceptor.LOCAL_SERVER, server.url())
    }

    override fun after() {
        System.clearProperty(LocalServerInterceptor.LOCAL_SERVER)
        server.stop()
    }

    /** A view model as the app's factory makes it, over the application's Kodein. */
    fun <T : ViewModel> viewModel(type: Class<T>): T =
        AppViewModelFactory(RuntimeEnvironment.getApplication()).create(type)
}

/** Runs the main looper until the LiveData holds a value (the requests run on other threads). */
fun <T> LiveData<T>.await(): T {
    val end = System.currentTimeMillis() + 8000
    while (value == null) {
        check(System.currentTimeMillis() < end) { "no value posted" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    return value!!
}
