/*
 * Loads history items for a user and group over a date range after checking the download
 * allowance. An exceeded allowance yields an empty result flagged false, the "tutorial" user gets
 * sample data, and everyone else gets repository history flagged true.
 */
package app.dashboard

import io.reactivex.Single
import app.limits.HistoryAllowance
import app.belrirel.HistoryItems
import app.location2.HistoryRepository
import app.location2.SampleDataSource
import java.util.Date

class HistoryLoader(
    private val repository: HistoryRepository,
    private val tutorialRepository: SampleDataSource,
    private val isExceededHistoryDaysDownload: HistoryAllowance
) {
    fun loadHistory(args: HistoryArgs) =
        isExceededHistoryDaysDownload(args.historyStart, args.historyFrom)
            .flatMap { isExceeded ->
                when {
                    isExceeded -> Single.just(HistoryItems(emptyList(), false))
                    args.userId == "tutorial" -> tutorialRepository.observeSnapshot()
                    else -> repository
                            .getHistory(args.userId, args.groupId, args.historyFrom, args.historyTo)
                            .map { locations -> HistoryItems(locations, true) }
                }
            }

    /**
     * historyStart is used only by the allowance check, while historyFrom feeds both that check
     * and the repository query.
     */
    class HistoryArgs(
        val userId: String,
        val groupId: String,
        val historyStart: Date,
        val historyFrom: Date,
        val historyTo: Date
    )

    companion object
}
