/*
 * Persists one WebCustomerData record in private SharedPreferences, one string per field, and
 * keeps an in-memory copy in customerData that is loaded once at construction and replaced on
 * every save. saveCustomerData writes synchronously before updating the copy; clear saves null,
 * which stores empty strings and an empty JSON object, so the record reads back as absent.
 */
package app.auth6

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import org.json.JSONObject

class Web2WebStorage(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences(
        PREFERENCES_NAME,
        Context.MODE_PRIVATE
    )

    /**
     * Read from storage only when the object is built; later writes through another instance do
     * not refresh it.
     */
    var customerData: WebCustomerData? = getCustomerData()
        private set

    fun clear() {
        saveCustomerData(null)
    }

    /**
     * A missing key reads as an empty string rather than null.
     */
    private fun getPref(key: String): String {
        return prefs.getString(key, "").orEmpty()
    }

    /**
     * Renamed on the JVM because the customerData property's getter already compiles to
     * getCustomerData().
     */
    @JvmName("readCustomerData")
    private fun getCustomerData(): WebCustomerData? {
        val publicId = getPref(KEY_PUBLIC_ID)
        // A blank public id means no record, e.g. after clear() this returns null even though the
        // other keys exist.
        return if (publicId.isNotBlank()) {
            WebCustomerData(
                authId = getPref(KEY_AUTH_ID),
                publicId = publicId,
                appName = getPref(KEY_APP_NAME),
                onboarding = JSONObject(prefs.getString(KEY_ONBOARDING, "{}") ?: "{}")
            )
        } else {
            null
        }
    }

    @SuppressLint("ApplySharedPref")
    fun saveCustomerData(webCustomerData: WebCustomerData?) {
        // commit writes before returning, so the stored values and customerData agree once the
        // call ends.
        prefs.edit()
            .putString(KEY_AUTH_ID, webCustomerData?.authId.orEmpty())
            .putString(KEY_PUBLIC_ID, webCustomerData?.publicId.orEmpty())
            .putString(KEY_APP_NAME, webCustomerData?.appName.orEmpty())
            .putString(KEY_ONBOARDING, webCustomerData?.onboarding?.toString() ?: "{}")
            .commit()
        customerData = webCustomerData
    }

    companion object {

        private const val PREFERENCES_NAME = "com.dradario.web2web.WEB_2_WEB_PREFERENCES"
        private const val KEY_AUTH_ID = "AUTH_ID"
        private const val KEY_PUBLIC_ID = "PUBLIC_ID"
        private const val KEY_APP_NAME = "APP_NAME"
        private const val KEY_ONBOARDING = "ONBOARDING"
    }
}
