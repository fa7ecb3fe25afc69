/*
 * Gson request body carrying a Long under the JSON key timestamp.
 */
package app.push.notifications

import com.google.gson.annotations.SerializedName

data class NotifyBorderCrossedRequest(
    @SerializedName("timestamp")
    val timestamp: Long
)
