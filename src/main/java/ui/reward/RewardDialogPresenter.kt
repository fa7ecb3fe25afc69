/*
 * Shows a rewarded dialog for a reward. The requesting screen is translated into an ad source, and
 * the reward and its callback are handed to the dialog before it is shown under a fixed tag.
 */
package ui.reward

import androidx.fragment.app.FragmentManager
import app.ads.AdSource
import app.analytics4.PlaceScreen
import app.dialogs.RewardDialogLauncher
import app.time.Reward
import feature.rewarded.RewardedDialog
import io.reactivex.Single

class RewardDialogPresenter : RewardDialogLauncher {
    override fun show(
        fragmentManager: FragmentManager,
        reward: Reward,
        dialogTitle: String,
        source: PlaceScreen,
        rewardCallback: () -> Single<Unit>
    ) {
        val dialog =
            RewardedDialog.newInstance(
                title = dialogTitle,
                source = when (source) {
                    PlaceScreen.History -> AdSource.HISTORY
                    PlaceScreen.AddPlace -> AdSource.ADD_PLACE
                }
            )
        dialog.setReward(reward, rewardCallback)
        dialog.show(fragmentManager, "RewardedDialog")
    }
}
