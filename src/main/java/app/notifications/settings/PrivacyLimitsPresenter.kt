/*
 * Exposes privacy-limit status to a screen, plus two actions: leaving the flow through the
 * navigator and resetting consent. Status is fetched only when a value is pushed into retries, so
 * the view must push once to get a first result.
 */
package app.notifications.settings

import app.di9.ConsentStatusSupplier
import app.flow.FlowNavigator
import app.mvi.BaseViewModel
import consent2.ConsentManager
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import com.jakewharton.rxrelay2.PublishRelay

class PrivacyLimitsPresenter(
    private val router: FlowNavigator,
    private val getHasPrivacyLimits: ConsentStatusSupplier,
    private val consentManager: ConsentManager
) : BaseViewModel() {

    private val retrySubject = PublishRelay.create<Unit>()

    /**
     * Exposed as a write-only Consumer so callers can trigger refetches but cannot subscribe to
     * the relay itself.
     */
    val retries: Consumer<Unit> get() = retrySubject

    val hasPrivacyLimits: Observable<Boolean> = createPrivacyLimitsStream()

    /**
     * Each retry starts a fresh supplier call; flatMap keeps earlier calls running, so overlapping
     * retries can each emit.
     */
    private fun createPrivacyLimitsStream(): Observable<Boolean> =
        retrySubject.flatMap { getHasPrivacyLimits().toObservable() }

    fun navigateToPrivacy() {
        router.exit()
    }

    fun manageConsent() {
        consentManager.reset()
    }
}
