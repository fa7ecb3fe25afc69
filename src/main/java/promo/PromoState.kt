/*
 * Sealed promo states: a counting state holding a count, plus enabled and disabled singletons.
 */
package promo

sealed class PromoState {
    class CountingState protected constructor() : PromoState() {
        private var count = 0

        fun getCount(): Int {
            return count
        }
    }

    object EnabledState : PromoState()

    object DisabledState : PromoState()
}
