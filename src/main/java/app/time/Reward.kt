package app.time

/**
 * Marks what a rewarded ad unlocks (for example a HistoryRecord); it carries no members of its
 * own, the unlock use cases and dialogs only pass it along.
 */
interface Reward
