/*
 * Hands each observed value to the activity to save, cast to a nullable UserInfoResponse so a null
 * value passes through.
 */
package app.main.observers

import androidx.lifecycle.Observer
import com.soltenor.app.network.model.UserInfoResponse
import com.soltenor.app.ui.main.MainActivity

class UserInfoObserver<T>(val mainActivity: MainActivity) : Observer<T> {

    override fun onChanged(t: T) {
        this.mainActivity.saveUserInfo(t as UserInfoResponse?)
    }

}
