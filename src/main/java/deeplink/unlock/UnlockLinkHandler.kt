/*
 * Turns incoming intents into either a timed unlock window or a delivered link, using Firebase
 * Dynamic Links. Unlock links with a positive duration store an expiry timestamp in PremiumStorage
 * and log a recognized event. Other valid links are logged as unrecognized and sent to every
 * LinkListener. The single UnlockWindowListener learns whether the stored window is open after
 * each unlock link and whenever it is set.
 */
package deeplink.unlock

import android.content.Intent
import android.net.Uri
import app.analytics2.EventLogger as DeepLinkLogger
import app.deeplink.LinkHandler
import app.deeplink.LinkListener
import app.deeplink.UnlockWindowListener
import app.links.DeepLinkAnalytics
import app.links.DeepLinkAnalytics.LinkParams
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase
import premium.PremiumStorage
import java.util.concurrent.TimeUnit

class UnlockLinkHandler(
    private val preferences: PremiumStorage,
    private val logger: DeepLinkLogger
) : LinkHandler {

    private var listener: UnlockWindowListener? = null
    private val listeners = mutableSetOf<LinkListener>()
    private var link: Uri? = null

    private lateinit var analyticsHelper: DeepLinkAnalytics

    override fun addListener(listener: LinkListener) {
        listeners.add(listener)
        // Replays the latest valid link to listeners added after it arrived.
        link?.let(listener::onLinkReceived)
    }

    override fun handleIntent(intent: Intent) {
        // This must be assigned here because the logging in the success callback relies on this
        // lateinit field.
        analyticsHelper = DeepLinkAnalytics(logger)
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent).addOnSuccessListener { data ->
            if (UnlockLinkValidator.isInvalidLink(data?.link)) {
                listener?.onInvalidLink()
                return@addOnSuccessListener
            }
            link = data?.link

            val linkId = DynamicLinkData.resolveLink(intent, data)
            val linkFromString = data.link.toString()

            if (UnlockLinkValidator.isUnlockLink(data.link)) {
                // Example: duration=3600 sets the expiry one hour from now, while 0 or a negative
                // value writes 0 and closes the window.
                val timeout = data.link.parseDuration()
                if (timeout > 0) {
                    saveUnlockExpiry(
                        System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(timeout)
                    )
                    analyticsHelper.logLinkEvent(
                        recognized = true,
                        params = LinkParams(linkId, linkFromString)
                    )
                } else {
                    saveUnlockExpiry(0)
                }
                listener?.onUnlockWindowChanged(isWithinUnlockWindow())
            } else {
                analyticsHelper.logLinkEvent(
                    recognized = false,
                    params = LinkParams(linkId, linkFromString)
                )
                listeners.forEach { it.onLinkReceived(link) }
            }
        }.addOnFailureListener {
            // Failures reach only the window listener, and LinkListeners hear nothing.
            listener?.onFailure()
        }
    }

    override fun setWindowListener(listener: UnlockWindowListener) {
        this.listener = listener
        listener.onUnlockWindowChanged(isWithinUnlockWindow())
    }

    private fun Uri?.parseDuration(): Long {
        if (this == null) return 0
        val duration = getQueryParameter("duration")
        return duration?.toLongOrNull() ?: 0L
    }

    private fun saveUnlockExpiry(timeInMillis: Long) {
        preferences.premiumExpirationTimestamp = timeInMillis
    }

    /**
     * The comparison is inclusive, so the window still counts as open at the exact expiry
     * millisecond.
     */
    private fun isWithinUnlockWindow() =
        System.currentTimeMillis() <= preferences.premiumExpirationTimestamp
}
