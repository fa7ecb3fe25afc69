package app.rating2

import app.common.SessionCountProvider
import app.groups.AccountStore
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles

/*
     - only users who launched the app for at least 4 sessions
     - only users who are in the group with at least one friend
    */
class ShouldShowRatingUseCase(
    private val getSessionNumber: SessionCountProvider,
    private val getGroupMembers: AccountStore,
) : () -> Single<Boolean> {

    /**
     * Both limits are inclusive: 4 sessions and 2 members gives true, 3 sessions gives false. If
     * either source fails, zip emits that error instead of a Boolean.
     */
    override fun invoke(): Single<Boolean> {
        return Singles.zip(
            getSessionNumber(),
            getGroupMembers()
        ) { sessionsCount, groupMembers ->
            sessionsCount >= RATING_SESSION_THRESHOLD && groupMembers.size >= MIN_GROUP_MEMBERS_COUNT
        }
    }

    companion object {
        const val RATING_SESSION_THRESHOLD = 4
        const val MIN_GROUP_MEMBERS_COUNT = 2
    }
}
