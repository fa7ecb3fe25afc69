/*
 * Three premium tiers a profile can hold: free, premium and super premium.
 */
package app.profile

enum class PremiumStatus {
    FREE,
    PREMIUM,
    SUPER_PREMIUM,
}
