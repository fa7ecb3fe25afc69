/*
 * Coordinates email sign-up and sign-in, Google and custom-token sign-in, sign-out and password
 * reset. All of these share one session object and one connectivity check. Each public sign-in
 * method runs its login step, then handleAuthResult reads the session user id, tries fetchProfile
 * against the web subscriptions API and logs a creation or login event. Failures are logged and
 * rethrown. A session state listener, registered in init before session.init(), caches the fetched
 * profile on login and clears it on logout. Web landing linking runs only for new users without a
 * profile, and only when a landing base URL was given.
 */
package app.auth7

import androidx.activity.ComponentActivity
import app.auth3.AccountEventLogger
import app.auth3.AccountType
import app.auth6.AuthException
import app.auth6.AuthMethod
import app.auth6.AuthState
import app.auth6.StatusCheck
import app.auth6.Web2WebStorage
import app.auth6.WebCustomerData
import app.auth8.AuthService
import app.auth8.CustomTokenSignIn
import connectivity.ConnectionStatusCheck
import analytics.Analyst
import facebook.FacebookLogin
import firebaseauth.FirebaseAuthProvider
import google.GoogleLogin
import web2web.api.CustomerApi
import web2web.api.FlowApi

/**
 * When webLandingBaseUrl is null, no FlowApi client is built and linkWebEmail returns without
 * doing anything.
 */
class AuthManager(googleApiKey: String, componentActivity: ComponentActivity, analyst: Analyst, webSubscriptionsBaseUrl: String, webSubscriptionsAppName: String, webSubscriptionsEnableLogging: Boolean, webLandingBaseUrl: String? = null) {

    private val authenticator: StatusCheck = ConnectionStatusCheck(componentActivity.applicationContext)
    private val session: app.auth6.AuthManager = FirebaseAuthProvider(componentActivity.applicationContext)
    private val facebookLogin = FacebookLogin(componentActivity, authenticator)
    private val emailLogin = AuthService(session, authenticator)
    private val googleLogin = GoogleLogin(componentActivity, googleApiKey, authenticator)
    private val tokenLogin = CustomTokenSignIn(authenticator)
    private val userRepository: Web2WebStorage = Web2WebStorage(componentActivity.applicationContext)
    private val analyticsTracker = AccountEventLogger(analyst)
    private val webSubscriptionsClient = CustomerApi(webSubscriptionsBaseUrl, webSubscriptionsAppName, webSubscriptionsEnableLogging)

    private val webLandingBaseUrl: String? = webLandingBaseUrl
    /**
     * Built only when a landing URL is supplied, so this is null exactly when webLandingBaseUrl is
     * null.
     */
    private val webLandingClient: FlowApi? = webLandingBaseUrl?.let { FlowApi(it, webSubscriptionsAppName, webSubscriptionsEnableLogging) }

    val userProfile get() = userRepository.customerData
    val email get() = session.email
    /**
     * Computed on every read through fetchProfile, so reading it makes a network call that can
     * block or throw; it is null when no customer is returned.
     */
    val profileId: String?
        @Throws(AuthException.WebSubscriptionException::class, AuthException.NoInternetException::class)
        get() = fetchProfile()?.publicId
    /**
     * Holds the session user id, which handleAuthResult and signOut use to check that someone is
     * signed in.
     */
    val authToken get() = session.userId

    /**
     * The listener is added before session.init() so that any state change emitted during
     * initialisation also reaches it.
     */
    init {
        observeSessionChanges()
        session.init()
    }

    /**
     * Maps the session login method to the analytics account type; any other value gives null, and
     * signOut then skips the logout event.
     */
    private val authType: AccountType?
        get() = when (session.getLoginMethod()) {
            AuthMethod.EMAIL -> AccountType.EMAIL
            AuthMethod.FACEBOOK -> AccountType.FACEBOOK
            AuthMethod.GOOGLE -> AccountType.GOOGLE
            AuthMethod.TOKEN -> AccountType.TOKEN
            else -> null
        }

    @Throws(AuthException.WebSubscriptionException::class, AuthException.NoInternetException::class)
    fun fetchProfile(): WebCustomerData? {
        // Connectivity is checked first, so an offline call fails with NoInternetException instead
        // of being wrapped as a WebSubscriptionException.
        if (!authenticator.check()) {
            throw AuthException.NoInternetException()
        }

        try {
            // Any failure is wrapped in WebSubscriptionException, including the
            // NullPointerException from !! when session.token is null.
            return webSubscriptionsClient.fetchCustomer(session.token!!)
        } catch (e: Exception) {
            throw AuthException.WebSubscriptionException(e)
        }
    }

    fun isSessionValid(): Boolean = session.isLoggedIn()

    @Throws(AuthException.FirebaseRequestException::class, AuthException.NoInternetException::class)
    private fun checkEmailRegistered(email: String): Boolean {
        if (!authenticator.check()) {
            throw AuthException.NoInternetException()
        }

        // sendPasswordReset treats a false result as an unknown account.
        return session.validateEmail(email)
    }

    private fun linkWebEmail(email: String?) {
        // Both values are null together; testing both lets the compiler smart-cast the client
        // below.
        if (webLandingBaseUrl == null || webLandingClient == null) {
            return
        }

        if (!authenticator.check()) {
            throw AuthException.NoInternetException()
        }

        try {
            // The uuid from fetchUuid keys the next two calls, so it must be fetched first; any
            // failure becomes FirebaseUserException.
            val uuid = webLandingClient.fetchUuid()
            webLandingClient.sendUserInfo(uuid, email)
            webLandingClient.bindToken(uuid, session.token)
        } catch (e: Exception) {
            throw AuthException.FirebaseUserException(e)
        }
    }

    private fun observeSessionChanges() {
        session.addStateListener { authState ->
            when (authState) {
                AuthState.LOGGED_IN -> {
                    // Runs on a new thread because fetchProfile does network work; a failure or
                    // null result leaves the cache unchanged.
                    Thread {
                        runCatching { fetchProfile() }.getOrNull()?.apply { userRepository.saveCustomerData(this) }
                    }.start()
                }
                AuthState.LOGGED_OUT -> {
                    userRepository.clear()
                }
                else -> {
                }
            }
        }
    }

    /**
     * isUserCreated is the boolean returned by the login step. With no user id the method returns
     * and no event is logged. Example: a new account whose profile fetch yields null logs
     * profileCreated=false and then calls linkWebEmail.
     */
    private fun handleAuthResult(isUserCreated: Boolean, authType: AccountType, locationSource: String) {
        val userId = authToken
        val userEmail = email
        if (userId == null) {
            return
        }

        // Any exception, including being offline, counts as no profile instead of failing the
        // sign-in.
        val profileCreated = runCatching { fetchProfile() }.getOrNull() != null

        when {
            isUserCreated -> {
                analyticsTracker.logAccountCreated(authType, userId, profileCreated, locationSource, userEmail)
                if (!profileCreated) {
                    // Exceptions thrown here propagate to the calling sign-up method, which logs
                    // them as a failure and rethrows.
                    linkWebEmail(userEmail)
                }
            }
            else -> {
                analyticsTracker.logAccountLogin(authType, userId, profileCreated, locationSource, userEmail)
            }
        }
    }

    @Throws(AuthException::class)
    fun signUpWithEmail(email: String, password: String, source: String) {
        // The failure event records the exception message, then the same exception is rethrown to
        // the caller.
        try {
            handleAuthResult(emailLogin.registerWithEmail(email, password), AccountType.EMAIL, source)
        } catch (e: Exception) {
            analyticsTracker.logAccountCreateFailed(AccountType.EMAIL, e.message)
            throw e
        }
    }

    @Throws(AuthException::class)
    fun signInWithEmail(email: String, password: String, source: String) {
        try {
            handleAuthResult(emailLogin.loginWithEmail(email, password), AccountType.EMAIL, source)
        } catch (e: Exception) {
            analyticsTracker.logAccountLoginFailed(AccountType.EMAIL, e.message)
            throw e
        }
    }

    @Throws(AuthException::class)
    fun signInWithGoogle(source: String) {
        try {
            handleAuthResult(googleLogin.signIn(), AccountType.GOOGLE, source)
        } catch (e: Exception) {
            // Cancellation is not logged as a failure
            if (e !is AuthException.GoogleLoginCanceledException) {
                analyticsTracker.logAccountLoginFailed(AccountType.GOOGLE, e.message)
            }
            // Canceled sign-ins are still rethrown to the caller.
            throw e
        }
    }

    @Throws(AuthException::class)
    fun signInWithToken(token: String, source: String) {
        try {
            // The boolean from isTokenSignInValid is passed on as isUserCreated.
            handleAuthResult(tokenLogin.isTokenSignInValid(token), AccountType.TOKEN, source)
        } catch (e: Exception) {
            analyticsTracker.logAccountLoginFailed(AccountType.TOKEN, e.message)
            throw e
        }
    }

    fun signOut() {
        // Without a user id, nothing is signed out or logged.
        val uid = authToken ?: return
        authType?.let { analyticsTracker.logAccountLogout(it, uid) }
        // Provider sign-outs run before the session sign-out; if the session then reports
        // LOGGED_OUT, the listener clears the cached profile.
        googleLogin.signOut()
        facebookLogin.signOut()
        session.signOut()
    }

    @Throws(AuthException.AccountNotFoundException::class, AuthException.FirebaseRequestException::class, AuthException.NoInternetException::class)
    fun sendPasswordReset(email: String) {
        // The registration check also tests connectivity, so an offline call throws
        // NoInternetException before any reset request is sent.
        if (!checkEmailRegistered(email)) {
            throw AuthException.AccountNotFoundException()
        }

        try {
            session.sendPasswordResetEmail(email)
            // Logged only after sendPasswordResetEmail returns without throwing.
            analyticsTracker.logPasswordReset()
        } catch (e: Exception) {
            analyticsTracker.logFirebaseRequestFailed(e.message)
            throw e
        }
    }
}
