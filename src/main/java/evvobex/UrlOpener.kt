package evvobex

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.WindowManager
import utils.applyImmersiveMode
import utils.checkRequiredExtras

/** Helpers of the full-screen promo activities: opening links, screen flags and intent checks. */
object UrlOpener {

    /** Opens [url] in whatever app handles it; nothing happens when no app does. */
    fun openUrl(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            context.startActivity(intent)
        } catch (ignored: ActivityNotFoundException) {
        }
    }

    fun open(context: Context, url: String) = openUrl(context, url)

    fun keepScreenOn(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    fun hideSystemUi(activity: Activity) = applyImmersiveMode(activity)

    /**
     * Returns whether [intent] has an extra for every key of [params]; the first missing key is
     * passed to [onMissing].
     */
    fun checkParams(intent: Intent, params: Array<String>, onMissing: (String) -> Unit): Boolean =
        checkRequiredExtras(intent, *params, onMissing = onMissing)
}
