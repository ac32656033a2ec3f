/*
 * Forwards a tap on a collaborator row to the adapter's listener, passing the id at the captured
 * position; if no listener is set, nothing happens.
 */
package app.ui.adapter

import android.view.View

class CollaboratorClickListener(
        private val adapter: SearchCollaboratorAdapter,
        private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.listener?.let {
            it.showCollaboratorDetail(adapter.coResponses[position].id)
        }
    }

}
