/*
 * Reward handler that ignores its argument and emits true as a Single.
 */
package app.rewards

import app.time.Reward
import io.reactivex.Single

class AdRewardToTrueSingle : (Reward) -> Single<Boolean> {
  override fun invoke(adReward: Reward): Single<Boolean> {
    return Single.just(true)
  }
}
