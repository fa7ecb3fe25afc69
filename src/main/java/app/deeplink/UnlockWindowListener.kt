package app.deeplink

/**
 * Told how reading an unlock link went.
 */
interface UnlockWindowListener {

    fun onInvalidLink()

    /**
     * True while the current time is within the unlock window that the last unlock link set.
     */
    fun onUnlockWindowChanged(isWithinUnlockWindow: Boolean)

    fun onFailure()
}
