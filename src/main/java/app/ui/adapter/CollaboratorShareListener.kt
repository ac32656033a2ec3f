/*
 * Builds a plain-text share intent from the collaborator at the captured position and opens the
 * system chooser from the row's context.
 */
package app.ui.adapter

import android.content.Intent
import android.view.View

class CollaboratorShareListener(
        private val adapter: SearchCollaboratorAdapter,
        private val position: Int,
        private val holder: SearchCollaboratorAdapter.CollaboratorViewHolder
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Name, website and email on separate lines, read from the adapter's list at tap time
        // rather than at bind time.
        val shareText = "${adapter.coResponses[position].name}\n${adapter.coResponses[position].website}\n${adapter.coResponses[position].email}"
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Collaborator")
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText)
        // The holder's item view supplies the context that starts the chooser.
        holder.itemView.context.startActivity(Intent.createChooser(shareIntent, "Share"), null)
    }
}
