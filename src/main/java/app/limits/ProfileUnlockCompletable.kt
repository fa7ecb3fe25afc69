package app.limits

import app.profile.data.PremiumRepository
import app.trigger.PurchaseFlow
import io.reactivex.Completable

class ProfileUnlockCompletable(
    private val purchasesRepository: PurchaseFlow,
    private val profileProgressRepository: PremiumRepository,
) : () -> Completable {
    // Nothing to do when already unlocked; otherwise the purchases repository is told about the state.
    override operator fun invoke(): Completable =
        with(profileProgressRepository) {
            // An error from isUnlocked fails the whole completable; nothing here recovers from it.
            isPremiumUnlocked().flatMapCompletable { unlocked ->
                if (unlocked) {
                    Completable.complete()
                } else {
                    // This branch runs only when unlocked is false, so the repository always
                    // receives false here.
                    with(purchasesRepository) { onUnlockChanged(unlocked) }
                }
            }
        }
}
