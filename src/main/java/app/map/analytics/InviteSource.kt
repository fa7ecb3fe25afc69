/*
 * Where an invite came from; MapAnalytics maps each case to a source string.
 */
package app.map.analytics

enum class InviteSource {
    HOME_GROUP,
    RESEND
}
