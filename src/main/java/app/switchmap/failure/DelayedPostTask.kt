/*
 * A timer task that posts its runnable to the handler on every tick, so the work leaves the Timer
 * thread.
 */
package app.switchmap.failure

import android.os.Handler
import java.util.TimerTask

internal class DelayedPostTask(val handler: Handler, val runnable: Runnable): TimerTask() {

    override fun run() {
        handler.post(runnable)
    }

}
