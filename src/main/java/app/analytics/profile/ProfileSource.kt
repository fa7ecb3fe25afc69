/*
 * Profile screen mode, carrying the string sent as the analytics "source" value.
 */
package app.analytics.profile

enum class ProfileSource(val analyticsName: String) {
    FROM_CREATION("show_profile_creation"),
    FROM_EDIT("edit_profile")
}
