/*
 * Saves and reads the last invite link generation time as text, both on the IO scheduler.
 */
package app.contacts

import invite.InviteLinkRepository
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class InviteLinkInfoRepository(
    private val inviteLinkInfoLocalDataSource: InviteLinkRepository
) {

    /**
     * Seconds precision only: saving drops fractional seconds, and reading needs this same pattern
     * or parsing fails.
     */
    private val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

    fun getInviteLinkTime(): Maybe<LocalDateTime> =
            inviteLinkInfoLocalDataSource
                .getLastLinkGenerationTime()
                .map { timeString -> LocalDateTime.parse(timeString, dateTimeFormatter) }
                .subscribeOn(Schedulers.io())

    /**
     * Stamps the current local time, formatted with the same pattern that getInviteLinkTime reads
     * back.
     */
    fun saveInviteLinkTime(): Completable {
        return inviteLinkInfoLocalDataSource
                .saveLinkGenerationTime(LocalDateTime.now().format(dateTimeFormatter))
                .subscribeOn(Schedulers.io())
    }

}
