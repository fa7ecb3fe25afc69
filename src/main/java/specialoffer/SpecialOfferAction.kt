/*
 * A closed set of commands; every variant except Execute is a singleton object, and Execute wraps
 * a Wish so that Wish values can travel as actions.
 */
package specialoffer

sealed class SpecialOfferAction {
    object Dismiss : SpecialOfferAction()
    data class Execute(val wish: Wish) : SpecialOfferAction()
    object Close : SpecialOfferAction()
    object Reload : SpecialOfferAction()
    object Buy : SpecialOfferAction()
    object Restore : SpecialOfferAction()
    object Exit : SpecialOfferAction()
}
