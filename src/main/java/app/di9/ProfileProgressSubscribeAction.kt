package app.di9

import app.profile.data.PremiumRepository
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class ProfileProgressSubscribeAction(
    private val profileProgressRepository: PremiumRepository
) : () -> Completable {

    /**
     * The clear runs on the Schedulers.io() scheduler rather than the subscribing thread.
     */
    override fun invoke(): Completable =
        profileProgressRepository
            .clearUnlockState()
            .subscribeOn(Schedulers.io())
}
