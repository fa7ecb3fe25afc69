/*
 * Refuses to send requests while the connectivity checker reports offline, throwing DefaultFailure
 * before the chain proceeds; otherwise it forwards a rebuilt copy of the request and returns the
 * response as received.
 */
package app.network3

import app.network.error.DefaultFailure
import app.network4.NetworkConnectivityChecker
import okhttp3.Interceptor
import okhttp3.Response

class NetworkStateInterceptor(private val networkStateChecker: NetworkConnectivityChecker): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!networkStateChecker.isOnline()) {
            throw DefaultFailure()
        } else {
            val originalRequest = chain.request()
            val request = originalRequest.newBuilder()
                .build()
            val rawResponse = chain.proceed(request)
            return rawResponse
        }
    }
}
