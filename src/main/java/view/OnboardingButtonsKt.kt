package view

import com.google.android.material.button.MaterialButton

/**
 * Gives the onboarding main button its rounded-rectangle shape.
 */
fun MaterialButton.setupRoundRectangleOnboardingMainButton() {
    cornerRadius = dpToPx(ONBOARDING_MAIN_BUTTON_CORNER_DP).toInt()
}

private const val ONBOARDING_MAIN_BUTTON_CORNER_DP = 8f
