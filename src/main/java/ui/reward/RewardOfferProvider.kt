/*
 * Builds the reward offer screen, given whether only group premium is held.
 */
package ui.reward

import app.flow.AppScreen

interface RewardOfferProvider {
    fun createOfferFlow(hasOnlyGroupPremium: Boolean): AppScreen
}
