/*
 * Closed set of invite screen effects, where only the limit screen carries data.
 */
package app.invite9

sealed class InviteEffect {
    data class ShowLimitScreenEffect(val hasOnlyGroupPremium: Boolean) : InviteEffect()
    object NavigateBack : InviteEffect()
    object OpenShareSheet : InviteEffect()
}
