package app.history

/**
 * What the history sheet calls on its presenter when the screen comes back.
 */
interface HistoryContract {
    fun onResume()
}
