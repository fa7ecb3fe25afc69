/*
 * Holds the action string sent with each welcome-close event.
 */
package app.welcome.analytics

enum class WelcomeAction(val value: String) {
    GET_STARTED("get_started"),
    LOG_IN("log_in")
}
