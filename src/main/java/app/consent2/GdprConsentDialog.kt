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

/** App-specific dialog. Provides user with information about Gdpr consent */
class GdprConsentDialog : ConsentDialog() {

    private val dialogTag: String = "GdprConsentDialog"

    /**
     * Returns the fixed dialogTag. It differs from the CCPA dialog's tag.
     */
    override fun getDialogTag(): String = dialogTag

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Same layout and view ids as CcpaConsentDialog. Here A() is passed as the DialogArguments
     * whose appName fills the title.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        with(AlertDialog.Builder(themedContext)) {
            val root = LayoutInflater.from(themedContext).inflate(R.layout.al_gdpr_dialog_consent, null)//view created from layout
            setView(root)

            val title =
                root.findViewById<TextView>(R.id.al_gdpr_tv_consent_title)!!// gets text view & sets the text
            title.updateGdprTitle(themedContext, dialogArguments)

            val description =
                root.findViewById<TextView>(R.id.al_gdpr_tv_consent_body)!!
            // The GDPR body has two links, terms and privacy, and no options link.
            description.updateGdprDescription(themedContext, dialogArguments)

            root.findViewById<TextView>(R.id.al_gdpr_btn_accept)!!
                .setOnClickListener(GdprDismissClickListener)// accept button listener attached

            create()// creates the alert dialog with everything build into it.
        }

    /**
     * One shared instance. It only calls acceptAllConsent; it does not dismiss the dialog itself.
     */
    private object GdprDismissClickListener : View.OnClickListener by object :
        View.OnClickListener {
        override fun onClick(view: View) {
            ConsentController.acceptAllConsent()
        }
    }
}
