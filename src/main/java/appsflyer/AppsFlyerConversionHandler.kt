/*
 * Sits between AppsFlyer and an app listener: on conversion success it derives a deep link from
 * the attribution data, fetches revenue metadata when the media source changes, saves its
 * decrypted form, records first-launch conversions that carry a deep link, and then forwards the
 * data to the wrapped listener. Failure and app-open callbacks pass straight through.
 */
package appsflyer

import android.content.Context
import android.util.Log
import com.appsflyer.AppsFlyerConversionListener
import storage.DefaultStore
import revenue.ConversionData
import revenue.RevenueCallback
import revenue.RevenueHandler
import revenue.RevenueHandlerImpl
import revenue.RevenueMeta
import revenue.Store
import java.lang.ref.WeakReference

class AppsFlyerConversionHandler(
        context: Context,
        private val appConversionListener: AppsFlyerConversionListener
) : AppsFlyerConversionListener {

    private var debugEnabled = false
    /**
     * Held weakly; once the context is gone, a conversion with a new media source neither fetches
     * metadata nor reaches the wrapped listener.
     */
    private val contextRef = WeakReference(context)
    private val store: Store = DefaultStore(context)
    private val revenueHandler: RevenueHandler = RevenueHandlerImpl()

    private var lastMediaSource = ""

    fun setDebugEnabled(enabled: Boolean) {
        debugEnabled = enabled
    }

    private fun logDebug(message: String) {
        if (debugEnabled) Log.d("Web2App", message)
    }

    override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
        val isFirstLaunch = data?.get("is_first_launch") as? Boolean == true
        val status = data?.get("af_status") as? String
        val isOrganic = status == "Organic"

        val mediaSource = data?.get("media_source") as? String ?: "unknown"
        val storeCountry = data?.get("store_country") as? String ?: "unknown"
        val country = data?.get("campaign") as? String ?: "unknown"

        // Only first, non-organic launches get a deep link; deep_link_value wins over fb_token, so
        // a missing deep_link_value with fb_token "abc" gives "abc", and both missing give an
        // empty link.
        val deepLink = if (isFirstLaunch && !isOrganic) {
            val deepLinkValue = data?.get("deep_link_value") as? String
            val fbToken = data?.get("fb_token") as? String
            when {
                !deepLinkValue.isNullOrEmpty() -> deepLinkValue
                !fbToken.isNullOrEmpty() -> fbToken
                else -> ""
            }
        } else ""

        val conversionData = ConversionData(deepLink, mediaSource, country, storeCountry)
        val callback = object : RevenueCallback {
            override fun onMetadata(meta: RevenueMeta) {
                logDebug("Af revenue metadata collected : $meta")
                // Decryption errors are only logged; the result is stored only when non-empty, and
                // the conversion is forwarded either way.
                revenueHandler.decrypt(meta, onError = {
                    logDebug("Af revenue not saved : ${it.localizedMessage}")
                }).also {
                    if (it.isNotEmpty()) {
                        store.save(it)
                        logDebug("Af revenue decrypted and saved : $it")
                    }
                }
                notifyConversion()
            }

            override fun onError(error: Throwable) {
                logDebug("Af revenue not saved : ${error.localizedMessage}")
                notifyConversion()
            }

            fun notifyConversion() {
                // Records only first launches with a deep link, then forwards the original map
                // unchanged, even when it is null.
                if (isFirstLaunch && deepLink != "") store.record(conversionData)
                this@AppsFlyerConversionHandler.appConversionListener.onConversionDataSuccess(data)
            }
        }

        // A repeat of the last fetched media source skips the fetch and forwards at once.
        if (mediaSource == lastMediaSource) {
            callback.notifyConversion()
            return
        }

        contextRef.get()?.let {
            logDebug("Af revenue metadata will be requested for media source : $mediaSource")
            // Set before the fetch completes, so a repeat arriving meanwhile is forwarded without
            // waiting.
            lastMediaSource = mediaSource
            revenueHandler.fetch(it, conversionData, callback)
        }
    }

    override fun onConversionDataFail(error: String?) {
        appConversionListener.onConversionDataFail(error)
    }

    override fun onAppOpenAttribution(data: MutableMap<String, String>?) {
        appConversionListener.onAppOpenAttribution(data)
    }

    override fun onAttributionFailure(error: String?) {
        appConversionListener.onAttributionFailure(error)
    }

    companion object
}
