/*
 * Synchronous reward predicate that ignores the reward and always returns true.
 */
package app.rewards

import app.time.Reward

class AlwaysAcceptAdReward : (Reward) -> Boolean {
  override fun invoke(adReward: Reward): Boolean {
    return true
  }
}
