package app.fair.internaldetail

import com.orhanobut.hawk.Hawk
import io.reactivex.functions.Consumer

/**
 * The fair feedback dialog's buttons: 0 (cancel) hides the dialog; 1 (submit) sends a non-empty
 * text as the signed-in user's feedback on this fair and hides the dialog, while empty text is not
 * sent and the dialog stays open.
 */
class DialogClickHandler(private val index: Int, private val fragment: InternalFairDetailFragment) : Consumer<Unit> {

    override fun accept(unit: Unit) {
        // Any index other than 0 or 1 does nothing.
        when (index) {
            0 -> fragment.feedbackDialog?.hide()
            1 -> {
                // The field is read when the tap happens, so this is what the user has typed so
                // far.
                val text = fragment.feedbackBinding.fairFeedbackContentEditText.text.toString()
                if (text.isNotEmpty()) {
                    // Hawk returns null when nothing is stored under "USERNAME", and that null is
                    // passed on unchanged.
                    fragment.viewModel.sendFeedback(Hawk.get("USERNAME"), text, fragment.fairId)
                    fragment.feedbackDialog?.hide()
                }
            }
        }
    }
}
