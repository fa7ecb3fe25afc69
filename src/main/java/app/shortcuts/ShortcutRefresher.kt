package app.shortcuts

/**
 * Publishes the app's dynamic launcher shortcuts.
 */
interface ShortcutRefresher {
    fun publishShortcuts()
}
