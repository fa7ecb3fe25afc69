// Small stand-in for the vendor revenue SDK's storage.DefaultStore (the SDK is served by no registry), written from the app's caller.
package storage

import android.content.Context
import revenue.ConversionData
import revenue.Store

/** Keeps the revenue value and the last recorded conversion in the app's shared preferences. */
class DefaultStore(context: Context) : Store {

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    override fun save(value: String) {
        prefs.edit().putString(KEY_REVENUE, value).apply()
    }

    override fun record(data: ConversionData) {
        prefs.edit()
            .putString(KEY_DEEP_LINK, data.deepLink)
            .putString(KEY_MEDIA_SOURCE, data.mediaSource)
            .putString(KEY_COUNTRY, data.country)
            .putString(KEY_STORE_COUNTRY, data.storeCountry)
            .apply()
    }

    private companion object {
        const val PREFS_NAME = "revenue_store"
        const val KEY_REVENUE = "revenue"
        const val KEY_DEEP_LINK = "deep_link"
        const val KEY_MEDIA_SOURCE = "media_source"
        const val KEY_COUNTRY = "country"
        const val KEY_STORE_COUNTRY = "store_country"
    }
}
