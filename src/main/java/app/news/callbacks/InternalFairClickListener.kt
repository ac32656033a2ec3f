package app.news.callbacks

import com.soltenor.app.network.model.InternalFairResponse

/**
 * Separate hooks for the first load and for later updates.
 */
interface InternalFairClickListener {
    fun onInternalFairLoaded(internalFairResponse: InternalFairResponse)
    fun onInternalFairUpdated(internalFairResponse: InternalFairResponse)

}
