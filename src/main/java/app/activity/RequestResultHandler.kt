/*
 * Filters activity results by one request code and splits them into success or failure callbacks.
 */
package app.activity

import android.app.Activity

abstract class RequestResultHandler: ResultListenerAdapter() {

    abstract val requestCode: Int

    override fun onActivityResult(receiver: Activity, result: ActivityResult) {
        // Results with any other request code are ignored; any non-OK result code, including
        // cancellation, goes to onFailure.
        if (result.requestCode == requestCode) {
            if (result.resultCode == Activity.RESULT_OK) {
                onSuccess(receiver, result)
            } else {
                onFailure(receiver, result)
            }
        }
    }

    abstract fun onFailure(receiver: Activity, result: ActivityResult)

    abstract fun onSuccess(receiver: Activity, result: ActivityResult)
}
