/*
 * Fails any HTTP exchange whose status is from 400 to 600 inclusive by throwing HttpException with
 * the code, status message and body text. For example, 404 throws, while 200 or 302 return the
 * response unchanged.
 */
package app.network3

import app.network.error.HttpException
import app.util.emptyString
import okhttp3.Interceptor
import okhttp3.Response

class ErrorResponseInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val responseCode = response.code
        val message = response.message

        return when (responseCode) {
            in 400..600 -> {
                val jsonResponse = response.body?.string() ?: String.emptyString()
                throw HttpException(responseCode, message, jsonResponse)
            }
            else -> response
        }
    }
}
