/*
 * Reads the hall id at the bound position and the fair id from the detail fragment, and passes
 * both as extras to CollaboratorsActivity.
 */
package app.ui.adapter

import android.content.Intent
import android.view.View
import app.fair.internaldetail.InternalFairDetailFragment
import com.soltenor.app.ui.collaborator.CollaboratorsActivity

// Opens the collaborators of the clicked hall for the fair shown in the detail screen
internal class HallClickListener(private val adapter: InternalFairDetailHallAdapter, private val position: Int) : View.OnClickListener {
    /**
     * Nothing happens until the adapter has a listener. That listener must be an
     * InternalFairDetailFragment, because it is cast to read fairId and the context used to start
     * the activity.
     */
    override fun onClick(v: View) {
        if (adapter.listener != null) {
            val hallId = adapter.hallResponses[position].id
            val fragment = adapter.listener as InternalFairDetailFragment
            val intent = Intent(fragment.context, CollaboratorsActivity::class.java)
            intent.putExtra("fairId", fragment.fairId)
            intent.putExtra("hallId", hallId)
            fragment.context?.startActivity(intent)
        }
    }
}
