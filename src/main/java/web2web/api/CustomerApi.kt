/*
 * Looks up one customer for a user token with an HTTP GET and maps the JSON reply into
 * WebCustomerData. fetchCustomer builds the encoded query, reads the body, checks its "status"
 * flag, then hands the "customer" object to parseCustomer.
 */
package web2web.api

import android.util.Log
import app.auth6.WebCustomerData
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.json.JSONObject

class CustomerApi(private val baseUrl: String, private val appName: String, private val enableLogging: Boolean) {

    /**
     * A missing string field becomes an empty string and a missing "onboarding" object stays null,
     * so absent keys never make parsing throw.
     */
    private fun parseCustomer(json: JSONObject): WebCustomerData {
        return WebCustomerData(
            authId = json.optString("auth_id", ""),
            publicId = json.optString("public_id", ""),
            appName = json.optString("app_name", ""),
            onboarding = json.optJSONObject("onboarding")
        )
    }

    fun fetchCustomer(userToken: String): WebCustomerData? {
        val fetchUrl = "${baseUrl}customers?" +
                "app_name=${URLEncoder.encode(appName, "UTF-8")}&" +
                "token=${URLEncoder.encode(userToken, "UTF-8")}"
        val url = URL(fetchUrl)
        val con = url.openConnection() as HttpURLConnection
        con.requestMethod = "GET"

        // The query string carries the user token, so it is left out of the log
        if (enableLogging) Log.d("web2web", "Request to ${con.url.toString().substringBefore('?')}. Response code: ${con.responseCode}")

        // Reading responseCode sends the request. A 404 means there is no customer, so it gives
        // null rather than an error. Any other error code reaches inputStream, which throws an
        // IOException in HttpURLConnection.
        if (con.responseCode == 404) {
            return null
        }

        val br = BufferedReader(InputStreamReader(con.inputStream))
        val responseJson = br.use {
            val response = StringBuffer()
            var inputLine = it.readLine()
            while (inputLine != null) {
                response.append(inputLine)
                inputLine = it.readLine()
            }

            if (enableLogging) Log.d("web2web", "Response: $response")

            return@use JSONObject(response.toString())
        }

        // getBoolean throws a JSONException when "status" is absent, so a body without the flag
        // fails here instead of passing as a success.
        if (!responseJson.getBoolean("status")) {
            val error = responseJson.optString("error")
            throw IllegalArgumentException("Response code: ${con.responseCode}. Message: $error")
        }

        // A successful body that has no "customer" object also returns null.
        return responseJson.optJSONObject("customer")?.let {
            return@let parseCustomer(it)
        }
    }
}
