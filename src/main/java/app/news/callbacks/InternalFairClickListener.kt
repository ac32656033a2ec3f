package app.news.callbacks

import com.soltenor.app.network.model.InternalFairResponse

/**
 * A fair row opens the fair, or shares it.
 */
interface InternalFairClickListener {
    fun openDetail(internalFairResponse: InternalFairResponse)
    fun shareFair(internalFairResponse: InternalFairResponse)

}
