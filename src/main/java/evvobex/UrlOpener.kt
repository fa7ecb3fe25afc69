package evvobex

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.WindowManager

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

    @Suppress("DEPRECATION")
    fun hideSystemUi(activity: Activity) {
        activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }

    /**
     * Returns whether [intent] has an extra for every key of [params]; the first missing key is
     * passed to [onMissing].
     */
    fun checkParams(intent: Intent, params: Array<String>, onMissing: (String) -> Unit): Boolean {
        val missing = params.firstOrNull { !intent.hasExtra(it) } ?: return true
        onMissing(missing)
        return false
    }
}
