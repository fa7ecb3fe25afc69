/*
 * Picks a link identifier for a dynamic link. It uses the intent's data URI as a string when one
 * is present, and otherwise the first-open link id nested in the link data's extension bundles.
 */
package deeplink.unlock

import android.content.Intent
import com.google.firebase.dynamiclinks.PendingDynamicLinkData

class DynamicLinkData {
    companion object {
        /**
         * The intent's URI wins even when the dynamic link data also carries an id.
         */
        fun resolveLink(intent: Intent, data: PendingDynamicLinkData): String {
            val dataUri = intent.data?.toString()
            return if (dataUri != null) {
                dataUri
            } else {
                extractLinkId(data)
            }
        }

        // Link id reported for first-open dynamic links; empty when absent.
        private fun extractLinkId(data: PendingDynamicLinkData) = data.extensions?.getBundle("scionData")
            ?.getBundle("dynamic_link_first_open")
            ?.getString("dynamic_link_link_id") ?: ""
    }
}
