/*
 * Immutable profile display data. Name, image URL and initials default to null.
 */
package app.profile

data class ProfileInfoState(
    val name: String? = null,
    val imageUrl: String? = null,
    val initials: String? = null,
    val backgroundColor: Int,
    val premiumStatus: PremiumStatus,
)
