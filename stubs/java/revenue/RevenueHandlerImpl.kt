// Small stand-in for the vendor revenue SDK's RevenueHandlerImpl (the SDK is served by no registry); its decrypt decodes nothing: it hands back the payload as received.
package revenue

import android.content.Context
import android.os.Handler
import android.os.Looper
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Posts the conversion to the revenue endpoint (`<api.base.url>revenue/metadata`; the vendor's own
 * host is not known, so without the `api.base.url` setting the fetch fails) on a background thread
 * and hands the answer to the callback on the main thread.
 */
class RevenueHandlerImpl : RevenueHandler {

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun fetch(context: Context, data: ConversionData, callback: RevenueCallback) {
        val packageName = context.packageName
        Thread {
            val result = runCatching { request(packageName, data) }
            mainHandler.post {
                result.fold(onSuccess = callback::onMetadata, onFailure = callback::onError)
            }
        }.start()
    }

    private fun request(packageName: String, data: ConversionData): RevenueMeta {
        val baseUrl = System.getProperty("api.base.url")
            ?: throw IllegalStateException("No revenue endpoint configured")
        val body = JSONObject()
            .put("app_id", packageName)
            .put("deep_link", data.deepLink)
            .put("media_source", data.mediaSource)
            .put("country", data.country)
            .put("store_country", data.storeCountry)
            .toString()
        val connection = URL(baseUrl + "revenue/metadata").openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
            val code = connection.responseCode
            if (code !in 200..299) throw IOException("Revenue metadata request failed: HTTP $code")
            return RevenueMeta(connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() })
        } finally {
            connection.disconnect()
        }
    }

    /** Decodes nothing: the payload is returned as received; an empty one is reported to [onError]. */
    override fun decrypt(meta: RevenueMeta, onError: (Throwable) -> Unit): String {
        if (meta.payload.isEmpty()) {
            onError(IllegalArgumentException("Empty revenue payload"))
            return ""
        }
        return meta.payload
    }

    private companion object {
        const val TIMEOUT_MS = 15_000
    }
}
