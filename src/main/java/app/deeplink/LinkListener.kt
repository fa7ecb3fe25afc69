package app.deeplink

import android.net.Uri

/**
 * Receives dynamic links that are not unlock links, such as invite links.
 */
interface LinkListener {

    fun onLinkReceived(link: Uri?)
}
