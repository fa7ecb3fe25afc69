/*
 * Tracks web login status reported by a WebSubscriptionManager, which calls back into this object
 * as its listener. Each login change is forwarded to an optional listener and then pushed into a
 * subject that observeLoggedIn exposes.
 */
package auth

import android.app.Application
import app.subscription.web.WebSubscriptionManager
import app.subscription.web.WebSubscriptionManager.SubscriptionListener
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

class SessionStateImpl(application: Application) : SessionState, SubscriptionListener {

    private var listener: SubscriptionListener? = null

    private val loggedInSubject: Subject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * Passes only true values, so observers see logins but never logouts; a new subscriber gets
     * true at once only if the last value was true.
     */
    private val loggedInObservable: Observable<Boolean> = loggedInSubject.filter { it }

    /**
     * Declared after loggedInSubject because properties initialize in order, and the manager
     * receives this as its listener here.
     */
    private val authRepository: BillingStore = BillingStore(WebSubscriptionManager(
        appContext = application,
        webSubscriptionsBaseUrl = AuthConstants.baseUrl,
        webSubscriptionsAppName = AuthConstants.appName,
        webSubscriptionsEnableLogging = AuthConstants.debugMode,
        listener = this
    ))

    override fun getAuthRepository(): BillingStore = authRepository

    override fun observeLoggedIn(): Observable<Boolean> = loggedInObservable

    override fun isUserLoggedIn(): Boolean = getAuthRepository().isRestored()

    override fun onSubscriptionsChanged() {
        listener?.onSubscriptionsChanged()
    }

    override fun onUserLoggedInChanged(isUserLoggedIn: Boolean) {
        listener?.onUserLoggedInChanged(isUserLoggedIn)
        loggedInSubject.onNext(isUserLoggedIn)
    }
}
