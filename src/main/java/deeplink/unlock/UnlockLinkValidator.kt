/*
 * Static checks on dynamic link URIs: whether a link is structurally usable, and whether it is the
 * timed unlock link.
 */
package deeplink.unlock

import android.net.Uri

class UnlockLinkValidator {
    companion object {
        fun isUnlockLink(link: Uri?): Boolean {
            link ?: return false
            // Matches only this host and this exact encoded path, and requires a duration query
            // value that parses as a Long.
            return link.authority == "links.example" &&
                link.encodedPath == "/unlockpro" &&
                link.hasDurationParam()
        }

        fun isInvalidLink(link: Uri?): Boolean
            = link == null || link.authority == null || link.encodedPath == null

        private fun Uri.hasDurationParam()
            = getQueryParameter("duration")?.toLongOrNull() != null
    }
}
