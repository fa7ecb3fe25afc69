/*
 * Carries out screen navigation for each drive-mode effect through the flow router. It creates the
 * target fragments from the provider. DriveModeSettingsUpdated leads to no navigation here.
 */
package app.alertsettings

import app.drivemode2.DriveModeEffect
import app.flow.ScreenRouting
import io.reactivex.functions.Consumer
import navigation.FragmentProviderFactory

class DriveModeNewsConsumer(
    private val flowRouter: ScreenRouting,
    private val navigationProvider: FragmentProviderFactory
) : Consumer<DriveModeEffect> {

    override fun accept(news: DriveModeEffect) {
        when (news) {
            is DriveModeEffect.NoEffect -> {
                // NoEffect, produced for an UpdateStart wish, leaves the current flow.
                flowRouter.exit()
            }

            is DriveModeEffect.CloseEffect -> {
                // CloseEffect, produced for an UpdateStop wish, swaps the screen for the
                // provider's default fragment.
                flowRouter.replaceScreen(navigationProvider.createDefaultFragment())
            }

            is DriveModeEffect.ShowPremiumPromoScreen -> {
                // The promo fragment receives the group-only premium flag taken from the effect.
                flowRouter.replaceScreen(navigationProvider.createFragment(news.hasOnlyGroupPremium))
            }

            is DriveModeEffect.DriveModeSettingsUpdated -> {
            }
        }
    }
}
