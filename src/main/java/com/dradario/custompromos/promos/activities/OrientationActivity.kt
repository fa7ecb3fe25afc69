/*
 * Base for full-screen promo screens: on creation it keeps the screen on, hides the system UI and
 * locks a sensor-driven orientation read from the intent's orientation extra.
 */
package com.dradario.custompromos.promos.activities

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.annotation.CallSuper
import evvobex.UrlOpener

abstract class OrientationActivity : PromoBaseActivity() {

    // Any value other than 1 (portrait) falls back to landscape
    private fun Intent.requestedOrientation(): Int {
        return if (getIntExtra("orientation", -1) != 1) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
    }

    private fun applyOrientation() {
        intent.requestedOrientation()
            .also { requestedOrientation = it }
    }

    /**
     * Subclasses must call this first so the screen setup applies before their own views load.
     */
    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UrlOpener.keepScreenOn(this)
        UrlOpener.hideSystemUi(this)
        applyOrientation()
    }
}
