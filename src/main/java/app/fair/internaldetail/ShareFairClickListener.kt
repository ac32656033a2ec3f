/*
 * Builds a plain-text summary of a fair and opens the system share chooser with it when the
 * attached view is clicked. Title, description, website, presenter, phones, address and dates are
 * joined line by line, and the dates are localized only when the stored language is Persian.
 */
package app.fair.internaldetail

import android.content.Intent
import android.view.View
import app.date.PersianDates
import com.soltenor.app.R
import com.soltenor.app.network.model.InternalFairResponse
import com.orhanobut.hawk.Hawk

class ShareFairClickListener(private val fragment: InternalFairDetailFragment, private val response: InternalFairResponse) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // A description of "0" is shared as an empty line rather than as the literal digit.
        val des =
            if (response.description != "0") {
                response.description
            } else {
                ""
            }
        val latinDates = (response.startat + " - " + response.endat)
        // Persian users get the dates through PersianDates; any other language shares the raw
        // start and end values.
        val sharedDates =
            if ((Hawk.get("LANGUAGE", "fa") == "fa")) {
                PersianDates.toPersianDate(response.startat.orEmpty()) + " - " + PersianDates.toPersianDate(response.endat.orEmpty())
            } else
                latinDates

        val postDes: String =
            ((response.title) + "\n"
                    + des + "\n"
                    + response.website + "\n"
                    + fragment.requireContext().getString(R.string.presenter) + response.mojri + "\n"
                    + response.phone1 + "  -  "
                    + response.phone2 + "\n\n"
                    + response.addressline + "\n"
                    + sharedDates)
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        val subject = "Internal Fair Detail"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        shareIntent.putExtra(Intent.EXTRA_TEXT, postDes)
        // createChooser makes the picker appear even if the user has set a default sharing app.
        fragment.startActivity(
            Intent.createChooser(
                shareIntent,
                "Share"
            ),
            null
        )
    }
}
