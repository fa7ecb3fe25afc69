/*
 * Runs a server flow through JSON POST requests. fetchUuid asks for an id for this app, the device
 * locale and the "android" cohort. sendUserInfo and bindToken each send a uuid together with an
 * email or an OAuth token, and fetchUuid is the only method here that returns a uuid. All three
 * share postJson and the same check of the reply's "status" flag, which turns a false flag into an
 * IllegalArgumentException carrying the server's "error" text.
 */
package web2web.api

import android.util.Log
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import org.json.JSONObject

class FlowApi(private val baseUrl: String, private val appName: String, private val enableLogging: Boolean) {

    /**
     * Sends the body as UTF-8 and parses whatever comes back, success or error body, as one JSON
     * object. A body that is not JSON makes the JSONObject constructor throw.
     */
    private fun postJson(url: URL, requestJson: JSONObject): JSONObject {
        val con = (url.openConnection() as HttpURLConnection).apply {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Accept-Charset", Charsets.UTF_8.name())
            setRequestProperty("Content-Type", "application/json;charset=${Charsets.UTF_8.name()}")
        }
        // The body has to be written before responseCode is read below, because reading the code
        // completes the request.
        con.outputStream.use { it.write(requestJson.toString().toByteArray(Charsets.UTF_8)) }

        if (enableLogging) Log.d("createFirebaseUser", "Request to ${con.url}. Response code: ${con.responseCode}")

        // Only a 201 response is read from the input stream; any other code is read from the error stream
        val responseStream = if (con.responseCode == HttpURLConnection.HTTP_CREATED) con.inputStream else con.errorStream
        val response = responseStream.bufferedReader(Charsets.UTF_8).use { it.readText() }

        if (enableLogging) Log.d("createFirebaseUser", "Response: $response")

        return JSONObject(response)
    }

    fun sendUserInfo(uuid: String, email: String?) {
        // A blank email is rejected before any network call is made.
        if (email.isNullOrEmpty()) {
            throw IllegalArgumentException("Email is null or empty")
        }

        // The parts are joined with no separator added, so baseUrl must end in "/". For example,
        // "x/" gives "x/flow/userinfo".
        val url = URL("$baseUrl${"flow/"}${"userinfo"}")
        val requestJson = JSONObject().apply {
            put("uuid", uuid)
            put("email", email)
        }

        val responseJson = postJson(url, requestJson)
        if (!responseJson.getBoolean("status")) {
            val error = responseJson.optString("error")
            throw IllegalArgumentException("Error message: $error")
        }
    }

    fun bindToken(uuid: String, token: String?) {
        if (token.isNullOrEmpty()) {
            throw IllegalArgumentException("Token is null or empty")
        }

        val url = URL("$baseUrl${"flow/"}${"bind"}")
        val requestJson = JSONObject().apply {
            put("app_name", appName)
            put("oauth_token", token)
            put("uuid", uuid)
        }

        val responseJson = postJson(url, requestJson)
        if (!responseJson.getBoolean("status")) {
            val error = responseJson.optString("error")
            throw IllegalArgumentException("Error message: $error")
        }
    }

    fun fetchUuid(): String {
        val url = URL("$baseUrl${"flow/"}${"uuid"}")
        val requestJson = JSONObject().apply {
            put("app_name", appName)
            put("cohort", "android")
            put("locale", Locale.getDefault().toLanguageTag())
        }

        val responseJson = postJson(url, requestJson)
        if (!responseJson.getBoolean("status")) {
            val error = responseJson.optString("error")
            throw IllegalArgumentException("Error message: $error")
        }

        // A successful reply without "value" returns an empty string, not null.
        return responseJson.optString("value")
    }
}
