/*
 * Translates account outcomes (signup, login, logout, password reset and their failures) into
 * named events passed to the injected Analyst. Signup and login success share one parameter
 * builder, so their keys stay identical. Failure events substitute a fixed fallback text when no
 * error message is given.
 */
package app.auth3

import analytics.Analyst

class AccountEventLogger(private val analyst: Analyst) {
    fun logPasswordReset() {
        analyst.logEvent("account_password_reset")
    }

    /**
     * A null message is replaced by "Unknown error", so the error key is present in every event
     * from this method.
     */
    fun logFirebaseRequestFailed(errorMessage: String?) {
        analyst.logEvent(
            event = "firebase_request_failed",
            params = mapOf("error" to (errorMessage ?: "Unknown error"))
        )
    }

    fun logAccountCreated(
        type: AccountType,
        firebaseUserId: String,
        isWebSubscriptionUser: Boolean,
        source: String,
        email: String?,
    ) {
        analyst.logEvent(
            event = "account_created",
            params = buildParams(
                type = type,
                firebaseUserId = firebaseUserId,
                isWebSubscriptionUser = isWebSubscriptionUser,
                source = source,
                email = email,
            )
        )
    }

    /**
     * Failure events carry the type and error text but no user id, since no id is passed in.
     */
    fun logAccountCreateFailed(type: AccountType, errorMessage: String?) {
        analyst.logEvent(
            event = "account_create_failed",
            params = mapOf(
                "type" to type.toString(),
                "error" to (errorMessage ?: "Unknown error")
            )
        )
    }

    fun logAccountLogin(
        type: AccountType,
        firebaseUserId: String,
        isWebSubscriptionUser: Boolean,
        source: String,
        email: String?
    ) {
        analyst.logEvent(
            event = "account_login",
            params = buildParams(
                type = type,
                firebaseUserId = firebaseUserId,
                isWebSubscriptionUser = isWebSubscriptionUser,
                source = source,
                email = email,
            )
        )
    }

    fun logAccountLoginFailed(type: AccountType, errorMessage: String?) {
        analyst.logEvent(
            event = "account_login_failed",
            params = mapOf(
                "type" to type.toString(),
                "error" to (errorMessage ?: "Unknown error")
            )
        )
    }

    /**
     * Logout sends only type and user_id, unlike the larger map that login and signup build.
     */
    fun logAccountLogout(type: AccountType, firebaseUserId: String) {
        analyst.logEvent(
            event = "account_logout",
            params = mapOf(
                "type" to type.toString(),
                "user_id" to firebaseUserId,
            )
        )
    }

    /**
     * Builds the shared signup and login map, with type from AccountType.toString, so FACEBOOK
     * becomes "fb". Email is added only when non-null, so a null email gives four keys instead of
     * five.
     */
    private fun buildParams(
        type: AccountType,
        firebaseUserId: String,
        isWebSubscriptionUser: Boolean,
        source: String,
        email: String?,
    ): MutableMap<String, String> {
        val params = mutableMapOf<String, String>(
            "type" to type.toString(),
            "user_id" to firebaseUserId,
            "web_subscription" to isWebSubscriptionUser.toString(),
            "source" to source,
        )
        if (email != null) {
            params["email"] = email
        }
        return params
    }
}
