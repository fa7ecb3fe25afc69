/*
 * Keeps a set of HistoryObserver instances and calls onChanged on each one when notified.
 */
package app.history3

/**
 * Simple registry for [HistoryObserver] implementations.
 */
class ObserverRegistry {

    /**
     * Because this is a set, adding the same observer twice registers it only once.
     */
    private val observers = mutableSetOf<HistoryObserver>()

    fun clearObservers() {
        observers.clear()
    }

    fun notifyObservers() {
        observers.forEach(HistoryObserver::onChanged)
    }

    fun addObserver(observer: HistoryObserver) {
        observers.add(observer)
    }
}
