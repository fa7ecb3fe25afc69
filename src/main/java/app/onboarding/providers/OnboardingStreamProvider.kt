/*
 * Supplies three onboarding screens, one from each getter.
 */
package app.onboarding.providers

import app.flow.AppScreen

interface OnboardingStreamProvider {
    fun getFirstStream(): AppScreen
    fun getSecondStream(): AppScreen
    fun getThirdStream(): AppScreen
}
