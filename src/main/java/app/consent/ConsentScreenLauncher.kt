/*
 * Opens consent screens and dialogs on behalf of the one activity it currently tracks.
 * trackActivity records a host activity through a weak reference and skips the consent and web
 * screens themselves. release clears that reference when the same activity goes away. Each launch
 * method moves onto the main thread through runOnMainThread and reads the reference only when it
 * runs, so a launch after the activity was collected or released does nothing.
 */
package app.consent

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import app.consent3.ConsentDialogConfig
import app.gdpr.ui.DialogArguments

import com.dradario.gdpr.android.WebActivity
import com.dradario.gdpr.android.confirmation.BaseConsentActivity
import com.dradario.gdpr.android.confirmation.DataShareConfirmationActivity
import com.dradario.gdpr.android.confirmation.PrivacySettingsActivity
import com.dradario.gdpr.android.confirmation.PrivacySettingsWithContactActivity
import com.dradario.gdpr.android.dialog.ConsentDialog

import java.lang.ref.WeakReference

class ConsentScreenLauncher {

    /**
     * Weak so a tracked activity can still be garbage-collected; null until trackActivity succeeds
     * or after release.
     */
    private var activityRef: WeakReference<FragmentActivity>? = null
    /**
     * Created lazily, so no Handler is built unless a call arrives off the main thread.
     */
    private val mainHandler = lazy { Handler(Looper.getMainLooper()) }
    private val handler get() = mainHandler.value

    private fun runOnMainThread(action: () -> Unit) {
        // Off the main thread the action is queued and runs later; on it the action runs
        // synchronously before this method returns.
        if (Looper.getMainLooper().thread != Thread.currentThread()) {
            handler.post(ActionRunnable(action))
        } else {
            action()
        }
    }

    fun release(activity: FragmentActivity) {
        // Clears only when the released activity is the tracked one, so releasing any other
        // activity keeps tracking intact.
        if (activity == activityRef?.get()) activityRef = null
    }

    fun dismissConsentDialogs() {
        runOnMainThread {
            activityRef?.get()
                ?.supportFragmentManager
                ?.fragments
                ?.filterIsInstance<ConsentDialog>()
                ?.forEach { (it as? DialogFragment)?.dismiss() }

            // Brings the tracked activity back to the top, flagged as closed from the consent flow
            activityRef?.get()?.let {
                // Relaunches the activity's own class with CLEAR_TOP, which closes activities
                // above it in its task; the extra lets it detect this return.
                val intent = Intent(it, it.javaClass)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("extra_closed_from_consent", true)
                it.startActivity(intent)
            }
        }
    }

    fun openWebPage(title: String, url: String, screenOrientation: ScreenOrientation) {
        runOnMainThread {
            try {
                activityRef?.get()?.let {
                    it.startActivity(WebActivity.createIntent(it, title, url, screenOrientation))
                }
            } catch (e: ActivityNotFoundException) {
                // A missing web activity is printed and ignored rather than thrown.
                e.printStackTrace()
            }
        }
    }

    fun openPrivacySettings(
        withContact: Boolean,
        requestCode: Int,
        screenOrientation: ScreenOrientation
    ) {
        runOnMainThread {
            activityRef?.get()?.run {
                if (withContact) {
                    PrivacySettingsWithContactActivity.start(this, requestCode, screenOrientation)
                } else {
                    PrivacySettingsActivity.start(this, requestCode, screenOrientation)
                }
            }
        }
    }

    fun showConsentDialog(params: DialogParams, consentResult: ConsentDialogConfig, themeResId: Int) {
        runOnMainThread {
            val dialogArguments = DialogArguments(
                params.customDialogParams,
                consentResult.dialogType,
                params.appName,
                consentResult.minAge,
                themeResId,
                params.appLegalInfo,
                params.accessMode
            )
            activityRef?.get()?.let { ConsentDialog.show(it, dialogArguments) }
        }
    }

    fun openDataShareConfirmation(requestCode: Int, screenOrientation: ScreenOrientation) {
        runOnMainThread {
            activityRef?.get()?.let {
                DataShareConfirmationActivity.start(it, requestCode, screenOrientation)
            }
        }
    }

    fun trackActivity(activity: FragmentActivity) {
        if (activity != activityRef?.get() &&
            activity !is BaseConsentActivity &&
            activity !is WebActivity
        ) {
            activityRef = WeakReference(activity)
        }
    }
}
