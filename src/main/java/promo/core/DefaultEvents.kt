package promo.core

/**
 * Events the promo library raises by itself: app launch and the app entering the foreground or
 * the background. The event name is the constant's name in lower case, like the "onlaunch"
 * placement.
 */
enum class DefaultEvents {
    OnLaunch,
    OnEnterForeground,
    OnEnterBackground;

    /**
     * A new [PromoEvent] without parameters for this default event.
     */
    fun obtain(): PromoEvent = PromoEvent.create(name.lowercase())
}
