/*
 * Passes each observed value, cast to FeedbackResponse, to the activity so it can show the
 * feedback result.
 */
package app.main.observers

import androidx.lifecycle.Observer
import com.soltenor.app.network.model.FeedbackResponse
import com.soltenor.app.ui.main.MainActivity

class FeedbackObserver<T>(val mainActivity: MainActivity) : Observer<T> {

    override fun onChanged(t: T) {
        this.mainActivity.showFeedbackResult(t as FeedbackResponse)
    }

}
