package app.onboarding.providers

import app.flow.AppScreen

/**
 * Supplies three onboarding screens, told apart only by their order.
 */
interface OnboardingStreamProvider {
    val firstStream: AppScreen
    val secondStream: AppScreen
    val thirdStream: AppScreen
}
