package n7

/** Tells whether the user currently has premium. */
interface PremiumStatusProvider {

    fun isPremium(): Boolean
}
