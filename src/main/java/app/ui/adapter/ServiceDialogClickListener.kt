/*
 * Opens an untitled alert dialog that shows the body of the service at the captured position. Its
 * single neutral button opens the service link with an ACTION_VIEW intent. The button label
 * depends on the LANGUAGE value stored in Hawk. The adapter supplies both the context and the
 * services list.
 */
package app.ui.adapter

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.Window
import androidx.appcompat.app.AlertDialog
import com.orhanobut.hawk.Hawk

class ServiceDialogClickListener(
        private val adapter: ServicesAdapter,
        private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val alertDialog = AlertDialog.Builder(adapter.context).create()
        // Must be called before show, since window features cannot be requested after the dialog's
        // content exists.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.setMessage(adapter.services[position].body)
        val listener = DialogInterface.OnClickListener { dialog, which ->
            if (which == DialogInterface.BUTTON_NEUTRAL) {
                val urlIntent = Intent(Intent.ACTION_VIEW, Uri.parse(adapter.services[position].link))
                // If no app can handle the link, the exception is swallowed and the dialog is
                // still dismissed.
                try { adapter.context.startActivity(urlIntent) } catch (e: ActivityNotFoundException) { }
                dialog.dismiss()
            }
        }
        // Defaults to "fa" when nothing is stored, so a missing key gives the first label; any
        // other stored value gives "Open".
        if (Hawk.get<String>("LANGUAGE", "fa") == "fa") {
            alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "باز کردن", listener)
        } else {
            alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "Open", listener)
        }
        alertDialog.show()
    }

}
