/*
 * Starts the onboarding trial by turning a TrialFeature variant into a screen and handing it to
 * ScreenRouting. startTrialFlow prepares the window for the keyboard, records analytics step 4 and
 * calls navigateTo with a screen class made for that variant. showTrialScreen instead calls
 * replaceScreen with a screen from OnboardingNavigationProvider, where only the dark-mode flag
 * depends on the variant. Both methods throw IllegalArgumentException for any feature outside the
 * five listed types.
 */
package app.onboarding2

import android.app.Activity
import android.os.Build
import android.view.WindowManager
import app.activity.ActivityHost
import app.flow.ScreenRouting
import app.onboarding.purchase.PurchaseOnboardingAnalytics
import com.dradario.familytracker.util.promo.feature.OnboardingTrialFeature_1_21
import com.dradario.familytracker.util.promo.feature.OnboardingTrialFeature_1_22
import com.dradario.familytracker.util.promo.feature.OnboardingTrialFeature_1_22_v2
import com.dradario.familytracker.util.promo.feature.OnboardingTrialFeature_1_31
import com.dradario.familytracker.util.promo.feature.OnboardingTrialFeature_1_34
import com.dradario.familytracker.util.promo.feature.TrialFeature

class TrialFlowCoordinator(
    private val activityHolder: ActivityHost,
    private val flowRouter: ScreenRouting,
    private val navigationProvider: OnboardingNavigationProvider,
    private val onboardingAnalytics: PurchaseOnboardingAnalytics,
) {
    /**
     * Read through the holder on every access rather than stored, so it is whatever activity the
     * holder has at call time.
     */
    private val activity: Activity
        get() = activityHolder.activity

    fun showTrialScreen(feature: TrialFeature) {
        // Only the 1_34 variant asks for the dark-mode trial screen (true). The other four known
        // variants all pass false.
        val screen = when (feature) {
            is OnboardingTrialFeature_1_34 -> navigationProvider.createTrialScreen(true)
            is OnboardingTrialFeature_1_31,
            is OnboardingTrialFeature_1_22_v2,
            is OnboardingTrialFeature_1_22,
            is OnboardingTrialFeature_1_21,
            -> navigationProvider.createTrialScreen(false)
            else -> throw IllegalArgumentException("Unknown trial feature is provided")
        }
        flowRouter.replaceScreen(screen)
    }

    fun startTrialFlow(feature: TrialFeature) {
        // On API 30 (R) and later the decor no longer fits system windows, so content can lay out
        // behind the system bars and keyboard. Older versions use the deprecated adjust-resize
        // soft input mode instead. Because window may be null, either call is skipped when the
        // activity has none.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.window?.setDecorFitsSystemWindows(false)
        } else {
            @Suppress("DEPRECATION")
            activity.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        // The window change and this step run before the feature is checked, so an unknown feature
        // still gets both before the exception is thrown.
        onboardingAnalytics.trackOnboardingPageStep(4)

        // Trial122V2Screen and Trial122Screen both lead to OnboardingTrialFragment2. Each of the
        // other variants has its own fragment class.
        val screen = when (feature) {
            is OnboardingTrialFeature_1_34 -> Trial134Screen(feature)
            is OnboardingTrialFeature_1_31 -> Trial131Screen(feature)
            is OnboardingTrialFeature_1_22_v2 -> Trial122V2Screen(feature)
            is OnboardingTrialFeature_1_22 -> Trial122Screen(feature)
            is OnboardingTrialFeature_1_21 -> Trial121Screen(feature)
            else -> throw IllegalArgumentException("Unknown trial feature is provided")
        }
        flowRouter.navigateTo(screen)
    }
}
