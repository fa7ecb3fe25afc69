/*
 * A Reward that holds a user id, a start date and the history date.
 */
package app.belrirel

import app.time.Reward
import java.util.Date

class HistoryRecord(
    private val uid: String,
    private val dateStart: Date,
    val historyDate: Date
) : Reward {

    private val type: String = "history"
}
