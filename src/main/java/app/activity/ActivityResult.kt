/*
 * Bundles the request code, result code and optional returned intent of one activity result.
 */
package app.activity

import android.content.Intent

data class ActivityResult(val requestCode: Int, val resultCode: Int, val data: Intent?)
