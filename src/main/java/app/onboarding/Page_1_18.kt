/*
 * Onboarding page with three benefit lines, a toggle title and text for under the button.
 */
package app.onboarding

internal data class Page_1_18(
    override val buttonText: String,
    override val backgroundResource: Int,
    override val index: Int,
    val firstBenefit: String,
    val secondBenefit: String,
    val thirdBenefit: String,
    val toggleTitle: String,
    val underButtonText: String
) : OnboardingPageModel
