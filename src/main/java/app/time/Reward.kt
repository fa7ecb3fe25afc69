package app.time

/**
 * What a rewarded ad unlocks, such as a history record or the places screen. The implementations keep their keys
 * to themselves, so the type only marks them.
 */
interface Reward
