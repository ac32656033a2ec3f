package app.news.callbacks

import com.soltenor.app.network.model.ForeignFairResponse

/**
 * Called once a foreign fair response has been loaded.
 */
interface ForeignFairView {
    fun onForeignFairLoaded(foreignFairResponse: ForeignFairResponse)
}
