package app.fair.internaldetail

import c.c.a.c.b
import c.c.a.c.n_2
import com.orhanobut.hawk.Hawk
import java.util.TimerTask

/**
 * Runs on a Timer thread, not the main thread; the query is logged and then used to load page 1 of
 * contributors.
 */
class SearchCollaboratorTask(private val holder: CollaboratorHolder, private val query: CharSequence) : TimerTask() {
    override fun run() {
        val analytics = b.j()
        val event = n_2("SearchCollaborator")
        event.b.a("Term", query.toString())
        analytics.a(event)
        // Only the search term is set; the three trailing filters stay empty.
        holder.fragment.viewModel.loadContributors(
            Hawk.get("LANGUAGE"),
            getFairId(holder.fragment),
            1,
            query.toString(),
            "",
            "",
            ""
        )
    }
}
