package promo.core

/**
 * Promo events listener.
 */
interface PromoListener {
    /**
     * Fired when event is received.
     *
     * @see PromoEvent
     */
    fun onEvent(event: PromoEvent)

    /**
     * Days since last reset event fired.
     *
     * @param daysSinceLastAppReset passed days since the last reset was reported
     */
    fun onDaysSinceReset(daysSinceLastAppReset: Int)
}
