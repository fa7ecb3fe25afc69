/*
 * Enters sticky immersive mode, hiding the status and navigation bars; after a swipe shows them,
 * the system hides them again on its own.
 */
package app.gdpr.ui

import android.view.View
import android.view.Window

internal fun Window.hideUi() {
    decorView.systemUiVisibility = (
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LOW_PROFILE
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            )
}
