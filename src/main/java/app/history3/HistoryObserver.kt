package app.history3

/**
 * Notified by [ObserverRegistry] when more history should be loaded.
 */
interface HistoryObserver {
    fun onChanged()
}
