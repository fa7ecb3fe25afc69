/*
 * Contract for showing a titled dialog for a Reward and its PlaceScreen source, with a callback
 * that returns a Single<Unit>.
 */
package app.dialogs

import androidx.fragment.app.FragmentManager
import app.analytics4.PlaceScreen
import app.time.Reward
import io.reactivex.Single

interface RewardDialogLauncher {

    fun show(fragmentManager: FragmentManager,
             reward: Reward,
             dialogTitle: String,
             source: PlaceScreen,
             rewardCallback: () -> Single<Unit>)
}
