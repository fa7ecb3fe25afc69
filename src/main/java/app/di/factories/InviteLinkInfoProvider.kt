/*
 * Turns the stored time of the invite link into an expiration state: a link counts as expired once
 * 24 whole hours have passed since that time, or when no time is stored at all.
 */
package app.di.factories

import app.contacts.InviteLinkInfoRepository
import app.invite10.InviteLinkExpirationState
import io.reactivex.Single
import java.time.Duration
import java.time.LocalDateTime

class InviteLinkInfoProvider(private val inviteLinkInfoRepository: InviteLinkInfoRepository) :
    () -> Single<InviteLinkExpirationState> {
    override fun invoke(): Single<InviteLinkExpirationState> {
        return inviteLinkInfoRepository.getInviteLinkTime()
            .map(::toLinkInfo)
            .switchIfEmpty(Single.just(InviteLinkExpirationState(true)))
    }

    private fun toLinkInfo(updateDateTime: LocalDateTime): InviteLinkExpirationState {
        val duration = Duration.between(updateDateTime, LocalDateTime.now())
        val durationInHours = duration.toHours()
        return if (durationInHours >= 24) {
            InviteLinkExpirationState(true)
        } else {
            // toHours truncates, so a link updated 5h40m ago gives 5 hours and 19 left, and one
            // updated 23h59m ago still reports one hour left.
            InviteLinkExpirationState(false, 24 - durationInHours.toInt())
        }
    }
}
