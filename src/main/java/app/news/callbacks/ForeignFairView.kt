package app.news.callbacks

import com.soltenor.app.network.model.ForeignFairResponse

/**
 * Called when a foreign fair is to be shared.
 */
interface ForeignFairView {
    fun shareFair(foreignFairResponse: ForeignFairResponse)
}
