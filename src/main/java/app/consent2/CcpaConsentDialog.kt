/*
 * Builds the CCPA consent dialog. It inflates the shared consent layout, fills the title and body
 * with the CCPA text helpers, and wires the accept button so a tap calls
 * ConsentController.acceptAllConsent. The themed context and dialog arguments come from the
 * ConsentDialog base.
 */
package app.consent2

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.consent.ConsentController
import app.gdpr.ui.R
import com.dradario.gdpr.android.dialog.ConsentDialog

/** App-specific dialog. Provides user with information about Ccpa consent */
class CcpaConsentDialog : ConsentDialog() {

    private val dialogTag: String = "CcpaConsentDialog"

    override fun getDialogTag(): String = dialogTag

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        with(AlertDialog.Builder(themedContext)) {
            // The view is inflated without a parent; AlertDialog.Builder.setView attaches it to
            // the dialog when the dialog is created.
            val root = LayoutInflater.from(themedContext).inflate(R.layout.al_gdpr_dialog_consent, null)
            setView(root)

            // Each !! throws if the layout lacks that id, which makes dialog creation fail.
            root.findViewById<TextView>(R.id.al_gdpr_tv_consent_title)!!.updateCcpaTitle(themedContext)

            root.findViewById<TextView>(R.id.al_gdpr_tv_consent_body)!!.updateCcpaDescription(
                dialogContext = themedContext,
                consentArguments = dialogArguments
            )
            root.findViewById<TextView>(R.id.al_gdpr_btn_accept)!!
                .setOnClickListener(CcpaDismissClickListener)

            create()
        }

    /**
     * One listener instance is shared by every dialog, since it reads no dialog state.
     */
    private object CcpaDismissClickListener : View.OnClickListener by object :
        View.OnClickListener {
        override fun onClick(view: View) {
            ConsentController.acceptAllConsent()
        }
    }
}
