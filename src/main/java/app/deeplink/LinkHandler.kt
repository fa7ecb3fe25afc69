package app.deeplink

import android.content.Intent

/**
 * Reads the dynamic link an intent carries: an unlock link changes the premium unlock window, any
 * other link goes to the link listeners.
 */
interface LinkHandler {

    /**
     * A listener added after a link arrived receives that link at once.
     */
    fun addListener(listener: LinkListener)

    fun handleIntent(intent: Intent)

    /**
     * Only one window listener is kept; setting one replaces the previous.
     */
    fun setWindowListener(listener: UnlockWindowListener)
}
