package app.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.di.LocalServerInterceptor
import app.ui.adapter.NewsAdapter
import com.google.android.material.tabs.TabLayout
import com.soltenor.app.R
import com.soltenor.app.ui.main.MainActivity
import com.soltenor.app.ui.splash.SplashActivity
import java.io.File
import java.io.FileOutputStream
import java.net.URI
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.server.StandInServer

/**
 * Starts the app as a person does, on Robolectric (its host here) against the server's stand-in:
 * SplashActivity, then MainActivity with its tabs and drawer. Saves a picture of the screen and
 * prints where, and what the news tab lists. Run by `bash tools/start.sh`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h800dp-xxhdpi")
class AppStart {

    @Test
    fun start() {
        // The pom points the app's requests at this port (system property soltenor.server).
        val server = StandInServer.start(URI(System.getProperty(LocalServerInterceptor.LOCAL_SERVER)).port)
        try {
            Robolectric.buildActivity(SplashActivity::class.java).setup()
            // The splash hands over to the main screen after 250 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            // The intent the splash started is passed on, so MainActivity gets whatever the splash
            // put in it.
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            val news = main.findViewById<RecyclerView>(R.id.news_recycler_view)
            val end = System.currentTimeMillis() + 10000
            // Network replies land on other threads, so the main looper is idled again and again
            // while they arrive. If nothing comes within 10 s of wall time, the run goes on with
            // an empty list rather than failing.
            while ((news.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            val tabs = main.findViewById<TabLayout>(R.id.tab_layout)
            println("Tabs: " + (0 until tabs.tabCount).joinToString(" | ") { tabs.getTabAt(it)!!.text.toString() })
            val root = main.window.decorView
            val lay = {
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2100, View.MeasureSpec.EXACTLY))
                root.layout(0, 0, 1080, 2100)
            }
            lay()
            // The rows now ask for their pictures: Picasso hands them on in batches (200 ms on the
            // looper's clock) and fades them in (200 ms more) before the screen is laid out again.
            repeat(2) {
                // The 50 rounds of 20 ms give background loads about 1 s of real time to post
                // their results. The 300 ms idleFor then covers the 200 ms step on the looper's
                // clock. The first round covers the batch, the second the fade.
                repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            }
            // Loaded pictures change the rows, so the screen is measured and laid out again before
            // drawing.
            lay()
            // The bitmap matches the 1080×2100 layout, so the drawing fills it exactly.
            val picture = Bitmap.createBitmap(1080, 2100, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(picture))
            val file = File("target/start/main-screen.png").absoluteFile
            file.parentFile.mkdirs()
            FileOutputStream(file).use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screen saved to $file")
            println("News tab lists:")
            (news.adapter as NewsAdapter).newses.forEach { println("  - ${it.date}  ${it.title}") }
        } finally {
            // The server is stopped in finally, so its port is freed even when a step throws.
            server.stop()
        }
    }
}
