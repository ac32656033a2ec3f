/*
 * Timer job that logs the typed search term to analytics, then asks the fragment's view model to
 * load contributors for that term.
 */
package app.fair.internaldetail

import com.crashlytics.android.answers.Answers
import com.crashlytics.android.answers.CustomEvent
import com.orhanobut.hawk.Hawk
import java.util.TimerTask

class SearchCollaboratorTask(private val fragment: InternalFairDetailFragment, private val query: CharSequence) : TimerTask() {
    override fun run() {
        val analytics = Answers.getInstance()
        val event = CustomEvent("SearchCollaborator")
        event.putCustomAttribute("Term", query.toString())
        analytics.logCustom(event)
        // The query is read when the timer fires, and the page argument is always 1.
        fragment.viewModel.loadContributors(
            Hawk.get("LANGUAGE"),
            fragment.fairId,
            1,
            query.toString(),
            "",
            "",
            ""
        )
    }
}
