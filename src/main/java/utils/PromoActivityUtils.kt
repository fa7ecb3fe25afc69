package utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import java.util.Locale

/** Hides the status and navigation bars; a swipe shows them for a moment. */
@Suppress("DEPRECATION")
fun applyImmersiveMode(activity: Activity) {
    activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        or View.SYSTEM_UI_FLAG_FULLSCREEN)
}

/**
 * Returns whether [intent] has an extra for every key of [keys]; the first missing key is passed
 * to [onMissing].
 */
fun checkRequiredExtras(intent: Intent, vararg keys: String, onMissing: (String) -> Unit): Boolean {
    val missing = keys.firstOrNull { !intent.hasExtra(it) } ?: return true
    onMissing(missing)
    return false
}

/** The first locale of the context's configuration. */
@Suppress("DEPRECATION")
fun currentLocale(context: Context): Locale {
    val configuration = context.resources.configuration
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        configuration.locales[0]
    } else {
        configuration.locale
    }
}

/** Chinese written in the traditional script: script Hant, or Taiwan, Hong Kong or Macau. */
fun isTraditionalChinese(locale: Locale): Boolean {
    if (locale.language != "zh") return false
    return locale.script == "Hant" || locale.country in setOf("TW", "HK", "MO")
}
