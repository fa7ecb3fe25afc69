package app.time

/** What watching a rewarded ad unlocks, such as a history day or the place screen. */
interface Reward
