/*
 * Groups advertising and analytics link lists; both accessors return the stored lists unchanged.
 */
package app.consent3

data class PrivacyParams(
    val advtLinks: List<PrivacyItem>,
    val analyticsLinks: List<PrivacyItem>
) {
    fun advertisingItems(): List<PrivacyItem> = advtLinks

    fun analyticsItems(): List<PrivacyItem> = analyticsLinks
}
