/*
 * Lists four fixed onboarding pages as resource ids: a background drawable plus string ids for
 * three benefits and a toggle title. Entries keep their declaration order, so values() runs from
 * PAGE_1 to PAGE_4.
 */
package app.onboarding

import resources.R

/**
 * Every field holds an R id rather than text, so it must be resolved through a Context before
 * display.
 */
internal enum class ThreeBenefitPageSet(
        val background: Int,
        val firstBenefit: Int,
        val secondBenefit: Int,
        val thirdBenefit: Int,
        val toggleTitle: Int
) {
    PAGE_1(R.drawable.bg_three_benefit_page_1, R.string.three_benefit_page_1_first_benefit, R.string.three_benefit_page_1_second_benefit, R.string.three_benefit_page_1_third_benefit, R.string.three_benefit_page_1_toggle_title),
    PAGE_2(R.drawable.bg_three_benefit_page_2, R.string.three_benefit_page_2_first_benefit, R.string.three_benefit_page_2_second_benefit, R.string.three_benefit_page_2_third_benefit, R.string.three_benefit_page_2_toggle_title),
    PAGE_3(R.drawable.bg_three_benefit_page_3, R.string.three_benefit_page_3_first_benefit, R.string.three_benefit_page_3_second_benefit, R.string.three_benefit_page_3_third_benefit, R.string.three_benefit_page_3_toggle_title),
    PAGE_4(R.drawable.bg_three_benefit_page_4, R.string.three_benefit_page_4_first_benefit, R.string.three_benefit_page_4_second_benefit, R.string.three_benefit_page_4_third_benefit, R.string.three_benefit_page_4_toggle_title)
}
