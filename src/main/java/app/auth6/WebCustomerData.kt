/*
 * Plain value holder for a web customer's ids, app name and onboarding JSON, stored by
 * Web2WebStorage.
 */
package app.auth6

import org.json.JSONObject

data class WebCustomerData(
        val authId: String,
        val publicId: String,
        val appName: String,
        val onboarding: JSONObject?
)
