/*
 * Onboarding page with a title and two benefit lines, besides the shared fields.
 */
package app.onboarding

internal data class Page_1_34(
    override val buttonText: String,
    override val backgroundResource: Int,
    override val index: Int,
    val title: String,
    val firstBenefit: String,
    val secondBenefit: String
) : OnboardingPageModel
