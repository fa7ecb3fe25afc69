/*
 * A promo action that opens a promoted app's URL, first through a LanviTecTracker and otherwise as
 * a plain URL. show looks for a known LanviTecApp whose package name appears in the URL. It also
 * looks up the current app by its package name. If no other known app matches, it logs the failure
 * and falls back to UrlOpener. closePromo runs after either path.
 */
package lanvitec

import android.app.Activity
import com.dradario.promo.lanvitec.LanviTecApp
import lanvitec.LanviTecPlacement
import crosspromoapi.LanviTecTracker
import app.billing2.Logger2 as Logger
import app.promo2.PromoAction
import evvobex.UrlOpener

internal class CustomLanviTecActionStrategy(
    private val logger: Logger,
    private val customLanviTecOpener: LanviTecTracker,
    private val promotedAppUrl: String
) : PromoAction {

    private val lanviTecPlacement: LanviTecPlacement = LanviTecPlacement.Url(promotedAppUrl)

    private fun log(message: String) {
        logger.logDebug(TAG, message)
    }

    /**
     * Returns whether opening cross promo was successful
     */
    private fun tryOpenCustomLanviTec(
        opener: LanviTecTracker,
        currentAppPackageName: String,
        lanviTecPlacement: LanviTecPlacement
    ): Boolean {
        val sourceApp = LanviTecApp.findByPackageName(currentAppPackageName)
        // Takes the first known app whose package appears in the url; if that first match is the
        // current app itself, the result is null and later entries are not tried.
        val promotedApp = LanviTecApp.values.find { isUrlForPackage(lanviTecPlacement.url, it.packageName) }
            ?.takeIf { it.packageName != currentAppPackageName }

        if (promotedApp == null) {
            log("Can't find promoted app for url: ${lanviTecPlacement.url}. Current app package: $currentAppPackageName")
            return false
        }

        // sourceApp may be null when the current package is not a known LanviTecApp.
        opener.open(sourceApp, promotedApp, lanviTecPlacement)

        return true
    }

    // A match followed by '.' belongs to a longer package name and is rejected
    private fun isUrlForPackage(url: String, packageName: String): Boolean {
        val index = url.indexOf(packageName, ignoreCase = true)
        // For example, a url containing "com.a.b" checked against package "com.a" matches, but the
        // next char '.' rejects it.
        val charNextToPackage = url.getOrNull(index + packageName.length)

        return index != -1 && (charNextToPackage == null || charNextToPackage != '.')
    }

    override fun show(activity: Activity, closePromo: () -> Unit) {
        if (!tryOpenCustomLanviTec(customLanviTecOpener, activity.packageName, lanviTecPlacement)) {
            log("Can't open cross promo with custom opener. Falling back to regular url opening.")
            UrlOpener.open(activity, promotedAppUrl)
        }

        // The promo closes whether the tracker or the plain URL was used.
        closePromo()
    }

}

private const val TAG = "CustomLanviTecActionStrategy"
