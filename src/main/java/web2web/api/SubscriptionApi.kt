/*
 * Fetches a user's web subscriptions with an HTTP GET and turns the JSON into a
 * SubscriptionResponse. fetchSubscriptions builds the encoded query, treats a 404 as having no
 * subscriptions, checks the "status" flag, then passes the "subscriptions" array to
 * parseSubscriptions. That function maps each element and its nested product, trial and recurring
 * objects. Missing values get placeholders instead of nulls: empty strings for text and, mostly,
 * -1 for numbers.
 */
package web2web.api

import android.util.Log
import app.auth6.SubscriptionResponse
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.json.JSONArray
import org.json.JSONObject

class SubscriptionApi(private val baseUrl: String, private val appName: String, private val enableLogging: Boolean) {

    /**
     * An absent or empty "id" becomes "unknown_web_subscription", so every parsed subscription has
     * a non-empty id.
     */
    private fun parseSubscriptionId(jsonObject: JSONObject): String {
        val id = jsonObject.optString("id", "")
        return id.ifEmpty { "unknown_web_subscription" }
    }

    /**
     * Makes one entry per array element, in order. getJSONObject throws if an element is not an
     * object, so a single bad element makes fetchSubscriptions throw.
     */
    private fun parseSubscriptions(jsonArray: JSONArray): Array<SubscriptionResponse.Subscription> {
        return Array(jsonArray.length()) { index ->
            val currentJsonObject = jsonArray.getJSONObject(index)
            val productJson = currentJsonObject.optJSONObject("product")
            val trialJson = currentJsonObject.optJSONObject("trial")
            val recurringJson = currentJsonObject.optJSONObject("recurring")

            val id = parseSubscriptionId(currentJsonObject)

            // The period fields default to -1 when absent. For trial and recurring, -1 only marks
            // a missing nested object: if the object exists but lacks a key, optInt and optLong
            // return 0. So {"trial":{}} gives start 0, end 0 and daysCount 0, while no "trial"
            // gives -1 for all three.
            SubscriptionResponse.Subscription(
                id = id,
                status = currentJsonObject.optString("status") ?: "",
                currentPeriodStart = currentJsonObject.optLong("current_period_start", -1L),
                currentPeriodEnd = currentJsonObject.optLong("current_period_end", -1L),
                product = SubscriptionResponse.Product(
                    id = productJson?.optString("id") ?: "",
                    type = productJson?.optString("type") ?: ""
                ),
                trial = SubscriptionResponse.Trial(
                    start = trialJson?.optLong("start") ?: -1L,
                    end = trialJson?.optLong("end") ?: -1L,
                    daysCount = trialJson?.optInt("days_count") ?: -1
                ),
                recurring = SubscriptionResponse.Recurring(
                    amount = recurringJson?.optInt("amount") ?: -1,
                    currency = recurringJson?.optString("currency") ?: "",
                    interval = recurringJson?.optString("interval") ?: "",
                    intervalCount = recurringJson?.optInt("interval_count") ?: -1,
                ),
            )
        }
    }

    fun fetchSubscriptions(userToken: String): SubscriptionResponse {
        // URLEncoder escapes both values, so a token such as "a+b&c" arrives as "a%2Bb%26c"
        // instead of splitting the query.
        val fetchUrl = "${baseUrl}subscriptions?" +
                "app_name=${URLEncoder.encode(appName, "UTF-8")}&" +
                "token=${URLEncoder.encode(userToken, "UTF-8")}"
        val url = URL(fetchUrl)
        val con = url.openConnection() as HttpURLConnection
        con.requestMethod = "GET"

        // The query string carries the user token, so it is left out of the log
        if (enableLogging) Log.d("web2web", "Request to ${con.url.toString().substringBefore('?')}. Response code: ${con.responseCode}")

        // Reading responseCode sends the request. A 404 is treated as a user with no
        // subscriptions, not as an error.
        if (con.responseCode == 404) {
            return SubscriptionResponse(subscriptions = arrayOf())
        }

        val br = BufferedReader(InputStreamReader(con.inputStream))
        val responseJson = br.use {
            // readLine drops line breaks, so the lines are joined with none between them. This
            // does no harm to JSON, where line breaks are only whitespace.
            val response = StringBuffer()
            var inputLine = it.readLine()
            while (inputLine != null) {
                response.append(inputLine)
                inputLine = it.readLine()
            }

            if (enableLogging) Log.d("web2web", "Response: $response")

            return@use JSONObject(response.toString())
        }


        if (!responseJson.getBoolean("status")) {
            val error = responseJson.optString("error")
            throw IllegalArgumentException("Response code: ${con.responseCode}. Message: $error")
        }

        // A successful body with no "subscriptions" array also gives an empty array, so callers
        // never get null here.
        val subscriptions = responseJson.optJSONArray("subscriptions")
        return SubscriptionResponse(
            subscriptions = subscriptions?.let { jsonArray ->
                parseSubscriptions(jsonArray)
            } ?: arrayOf()
        )
    }
}
