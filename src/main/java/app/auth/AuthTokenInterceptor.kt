package app.auth

import app.auth4.AuthManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the current session token as "Authorization: Bearer <token>"; without a token the request
 * goes out unchanged.
 */
class AuthTokenInterceptor(private val authManager: AuthManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = authManager.getToken().value
        val request = if (token == null) chain.request() else chain.request().newBuilder()
            .header("Authorization", "Bearer $token")
            .build()
        return chain.proceed(request)
    }
}
