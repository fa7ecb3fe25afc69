/*
 * Fetches consent settings over HTTP and turns them into a dialog config. loadConsent runs a
 * ConsentFetchTask on a fresh single-thread executor and waits a bounded time for it. It then maps
 * the decoded response to a ConsentDialogConfig, or falls back to country rules from the default
 * locale when the fetch yields nothing.
 */
package app.consent3

import com.dradario.gdpr.base.ConsentResultSerializable
import kotlinx.serialization.json.Json
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit

class ConsentFetcher {

    /**
     * Any failure becomes null after its stack trace is printed, whether a timeout, HTTP error or
     * parse error. The finally block cancels with interrupt and shuts down the executor, so no
     * worker thread outlives the call.
     */
    private fun fetchConsentResponse(url: String): ConsentResultSerializable? {
        val future = FutureTask(ConsentFetchTask(url))
        val executor = Executors.newSingleThreadExecutor()
        try {
            executor.submit(future)
            // 6000 ms caps the whole request, while the task's 5000 ms timeouts bound the connect
            // and each read separately.
            return future.get(6000, TimeUnit.MILLISECONDS)
        } catch (e: Throwable) {
            e.printStackTrace()
            return null
        } finally {
            future.cancel(true)
            executor.shutdown()
        }
    }

    fun loadConsent(consentEnvironment: ConsentEnvironment): ConsentDialogConfig {
        val response = fetchConsentResponse(consentEnvironment.baseUrl)
        // Falls back to locale-based rules when the remote config can't be fetched
        val result: ConsentDialogConfig = response?.let {
            // An unknown remote dialog name maps to GDPR here.
            ConsentDialogConfig(
                DialogType.fromRemoteName(it.dialogType),
                it.minAge
            )
        } ?: CountryDialogRules.forCurrentCountry()
        return result
    }

    class ConsentFetchTask(private val url: String) : Callable<ConsentResultSerializable?> {
        @Throws(IOException::class)
        override fun call(): ConsentResultSerializable? {
            val ur = URL(url)
            val connection = ur.openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connectTimeout = 5000
            connection.readTimeout = 5000

            val response = StringBuilder()
            // Lines are appended without separators before decoding.
            BufferedReader(InputStreamReader(connection.inputStream)).use { reader ->
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    response.append(line)
                }
            }
            return Json.Default.decodeFromString(
                ConsentResultSerializable.serializer(),
                response.toString()
            )
        }
    }
}
