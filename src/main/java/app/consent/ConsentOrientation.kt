/*
 * Passes a screen orientation from an Intent to the Activity it starts. Only DefinedOrientation
 * writes the extra. The Activity sets requestedOrientation only when that extra is present.
 */
package app.consent

import android.app.Activity
import android.content.Intent

fun Intent.putConsentScreenOrientation(screenOrientation: ScreenOrientation): Intent {
  if (screenOrientation is ScreenOrientation.DefinedOrientation) {
    putExtra(CONSENT_SCREEN_ORIENTATION_KEY, screenOrientation.activityOrientation)
  }
  return this
}

fun Activity.setConsentScreenOrientation() {
  if (intent.extras?.containsKey(CONSENT_SCREEN_ORIENTATION_KEY) == true) {
    requestedOrientation = intent.getIntExtra(CONSENT_SCREEN_ORIENTATION_KEY, -1)
  }
}

private const val CONSENT_SCREEN_ORIENTATION_KEY: String = "EXTRA_CONSENT_SCREEN_ORIENTATION"
