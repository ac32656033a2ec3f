package app.ui.adapter

import android.view.View

// Expands the details section of the clicked item
internal class ForeignFairHolderClickListener(private val holder: ForeignFairAdapter.ForeignFairViewHolder) : View.OnClickListener {
    /**
     * Only expands; a second click leaves the section open.
     */
    override fun onClick(v: View) {
        holder.binding.expandView.setExpanded(true)
    }
}
