package map.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.R

/**
 * Asks the user to turn on location. Whatever way the dialog goes away, the dismiss callback runs;
 * the callback is not kept across recreation, so the host sets it again on a restored dialog.
 */
class DismissDialogFragment : DialogFragment() {

    private var onDismissCallback: (() -> Unit)? = null

    fun setOnDismissCallback(callback: () -> Unit) {
        onDismissCallback = callback
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.enable_gps_title)
            .setMessage(R.string.enable_gps_message)
            .setPositiveButton(R.string.enable_gps_ok) { _, _ -> dismiss() }
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }
}
