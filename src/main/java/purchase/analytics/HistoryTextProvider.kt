package purchase.analytics

import android.content.Context
import java.util.Locale

/**
 * Describes the device screen for the one-time BI event: size in pixels and density, such as
 * "1080x2340@440dpi".
 */
internal object HistoryTextProvider {

    fun screenInfo(context: Context): String {
        val metrics = context.resources.displayMetrics
        return String.format(Locale.ENGLISH, "%dx%d@%ddpi", metrics.widthPixels, metrics.heightPixels, metrics.densityDpi)
    }
}
