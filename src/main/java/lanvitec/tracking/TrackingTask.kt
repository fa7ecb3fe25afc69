package lanvitec.tracking

import android.content.Context
import android.util.Log
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/**
 * Reports a cross promo click by requesting the tracking link in the background. Redirects are not
 * followed, so the store is not opened from here.
 */
internal class TrackingTask(context: Context) {

    fun execute(trackingUrl: String, promotedPackageName: String) {
        executor.execute { report(trackingUrl, promotedPackageName) }
    }

    private fun report(trackingUrl: String, promotedPackageName: String) {
        var connection: HttpURLConnection? = null
        try {
            connection = URL(trackingUrl).openConnection() as HttpURLConnection
            connection.instanceFollowRedirects = false
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            val code = connection.responseCode
            Log.d(TAG, "Click on $promotedPackageName reported, response $code")
        } catch (e: IOException) {
            Log.w(TAG, "Click on $promotedPackageName not reported", e)
        } finally {
            connection?.disconnect()
        }
    }

    private companion object {
        const val TAG = "TrackingTask"
        const val TIMEOUT_MS = 15_000
        val executor = Executors.newSingleThreadExecutor()
    }
}
