/*
 * Holds a duration formatter and a mapping from screen actions to wishes.
 */
package time

import alvano.Action
import alvano.Wish

fun formatDuration(seconds: Long): String {
    // Minutes are not zero-padded while seconds are, so 125 seconds becomes "2:05".
    val minutes = String.format("%01d", seconds / 60)
    val remainingSeconds = String.format("%02d", seconds % 60)
    return "$minutes:$remainingSeconds"
}

fun mapAction(action: Action): Wish {
    // Any action other than Refresh maps to Load.
    return when (action) {
        is Action.Close -> Wish.Load
        is Action.Refresh -> Wish.Confirm
        else -> Wish.Load
    }
}
