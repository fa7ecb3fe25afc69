package app.shortcuts

/**
 * Publishes the app's launcher shortcuts; ShortcutPublisher is the implementation.
 */
interface ShortcutRefresher {
    fun publishShortcuts()
}
