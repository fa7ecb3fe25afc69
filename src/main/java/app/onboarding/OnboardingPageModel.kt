/*
 * Common fields for every onboarding page: button text, background resource and index.
 */
package app.onboarding

interface OnboardingPageModel {
    val buttonText: String

    val backgroundResource: Int

    val index: Int
}
