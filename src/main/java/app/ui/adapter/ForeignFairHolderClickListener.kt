package app.ui.adapter

import android.view.View

// Expands the details section of the clicked item
internal class ForeignFairHolderClickListener(private val holder: ForeignFairAdapter.ForeignFairViewHolder) : View.OnClickListener {
    /**
     * A second click collapses the section again.
     */
    override fun onClick(v: View) {
        holder.binding.expandView.setExpanded(!holder.binding.expandView.isExpanded)
    }
}
