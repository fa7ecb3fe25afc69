/*
 * Lists five fixed onboarding pages as resource ids: a background drawable plus string ids for a
 * title and two benefits. values() returns them in declaration order, PAGE_1 to PAGE_5.
 */
package app.onboarding

import resources.R

/**
 * Each field is an R id rather than text and must be resolved through resources before display.
 */
internal enum class TwoBenefitPageSet(
    val background: Int,
    val title: Int,
    val firstBenefit: Int,
    val secondBenefit: Int
) {
    PAGE_1(R.drawable.bg_two_benefit_page_1, R.string.two_benefit_page_1_title, R.string.two_benefit_page_1_first_benefit, R.string.two_benefit_page_1_second_benefit),
    PAGE_2(R.drawable.bg_two_benefit_page_2, R.string.two_benefit_page_2_title, R.string.two_benefit_page_2_first_benefit, R.string.two_benefit_page_2_second_benefit),
    PAGE_3(R.drawable.bg_two_benefit_page_3, R.string.two_benefit_page_3_title, R.string.two_benefit_page_3_first_benefit, R.string.two_benefit_page_3_second_benefit),
    PAGE_4(R.drawable.bg_two_benefit_page_4, R.string.two_benefit_page_4_title, R.string.two_benefit_page_4_first_benefit, R.string.two_benefit_page_4_second_benefit),
    PAGE_5(R.drawable.bg_two_benefit_page_5, R.string.two_benefit_page_5_title, R.string.two_benefit_page_5_first_benefit, R.string.two_benefit_page_5_second_benefit)
}
