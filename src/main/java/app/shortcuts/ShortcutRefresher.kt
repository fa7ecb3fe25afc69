package app.shortcuts

/**
 * Publishes the app's launcher shortcuts again, replacing the ones shown before.
 */
interface ShortcutRefresher {
    fun publishShortcuts()
}
