/*
 * Passes each observed value, cast to String, to the activity's accessibility response handler.
 */
package app.main.observers

import androidx.lifecycle.Observer
import com.soltenor.app.ui.main.MainActivity

class AccessibilityObserver<T>(val mainActivity: MainActivity) : Observer<T> {

    override fun onChanged(t: T) {
        this.mainActivity.handleAccessibilityResponse(t as String)
    }

}
