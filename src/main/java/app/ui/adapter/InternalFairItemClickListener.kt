package app.ui.adapter

import android.view.View

/**
 * A tap on an internal fair row: action 0 (the card) opens the fair, action 1 (the share icon)
 * shares it; nothing happens without a listener.
 */
class InternalFairItemClickListener(
        private val action: Int,
        private val position: Int,
        private val adapter: InternalFairAdapter
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The fair is read when the tap happens, using the position fixed when the row was bound.
        val fair = adapter.internalFairs[position]
        when (action) {
            0 -> adapter.listener?.openDetail(fair)
            1 -> adapter.listener?.shareFair(fair)
        }
    }
}
