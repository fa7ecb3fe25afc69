/*
 * Assembles the HTTP stack: a configured Gson, logging, error, auth and connectivity interceptors,
 * and two OkHttp clients that differ only in the auth interceptor and the interceptor order. Both
 * Retrofit builders take dagger.Lazy<OkHttpClient> and call get() inside the call factory, so the
 * client is first obtained when a request is made, not when Retrofit is built. AuthApiService then
 * backs the token provider. The object holds no state of its own.
 */
package app.di4

import android.content.Context
import app.auth.AuthTokenInterceptor
import authapi.AuthApiService
import com.dradario.familytracker.common.network.receiver.NetworkChangeReceiver
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import app.common.FirebaseIdProvider
import app.network4.NetworkConnectivityChecker
import app.network3.ErrorResponseInterceptor
import app.network3.NetworkStateInterceptor
import io.reactivex.schedulers.Schedulers
import app.onboarding5.RetryEvents
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import app.auth4.AuthManager
import app.auth2.AuthTokenProvider
import app.auth2.TokenProvider
import java.util.concurrent.TimeUnit

/**
 * Provides network-related dependencies.
 */
object NetworkModule {

    /**
     * Gson applies this SimpleDateFormat pattern to java.util.Date fields. The Z expects a numeric
     * offset such as +0300.
     */
    fun provideGson(): Gson = GsonBuilder()
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        .create()

    fun provideLoggingInterceptor(): HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
        // BASIC logs only the request and response lines, not headers or bodies.
        level = HttpLoggingInterceptor.Level.BASIC
    }

    /**
     * Application interceptors run in the order they are added. A request therefore passes the
     * connectivity check first and is logged next, and on the way back the error-response
     * interceptor sees the response before logging does.
     */
    fun provideOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        errorResponseInterceptor: ErrorResponseInterceptor,
        noNetworkConnectionInterceptor: NetworkStateInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(noNetworkConnectionInterceptor)
        .addInterceptor(loggingInterceptor)
        .addInterceptor(errorResponseInterceptor)
        .connectTimeout(20L, TimeUnit.SECONDS)
        .readTimeout(20L, TimeUnit.SECONDS)
        .writeTimeout(20L, TimeUnit.SECONDS)
        .build()

    /**
     * Logging is added last, so it is innermost. It sees the request after the auth interceptor
     * has changed it, and it sees the raw response before the error interceptor handles it.
     */
    fun provideAuthenticatedHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        authInterceptor: AuthTokenInterceptor,
        errorResponseInterceptor: ErrorResponseInterceptor,
        noNetworkConnectionInterceptor: NetworkStateInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(noNetworkConnectionInterceptor)
        .addInterceptor(authInterceptor)
        .addInterceptor(errorResponseInterceptor)
        .addInterceptor(loggingInterceptor)
        .connectTimeout(20L, TimeUnit.SECONDS)
        .readTimeout(20L, TimeUnit.SECONDS)
        .writeTimeout(20L, TimeUnit.SECONDS)
        .build()

    /**
     * The base URL comes from the api.base.url system property, with a fixed default when the
     * property is unset. RxJava calls are subscribed on Schedulers.io().
     */
    fun provideRetrofit(
        httpClient: dagger.Lazy<OkHttpClient>,
        gson: Gson
    ): Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("api.base.url", "https://api.service.example/"))
        .callFactory { request -> httpClient.get().newCall(request) }
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(
            RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())
        )
        .build()

    fun provideApiService(
        httpClient: dagger.Lazy<OkHttpClient>,
        gson: Gson
    ): AuthApiService {
        // Repeats the configuration of provideRetrofit instead of reusing it. Any change to the
        // base URL, the converter or the call adapter has to be made in both places.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("api.base.url", "https://api.service.example/"))
            .callFactory { request -> httpClient.get().newCall(request) }
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
            .create(AuthApiService::class.java)
    }

    /**
     * The interceptor gets its tokens through the given AuthManager.
     */
    fun provideAuthInterceptor(authManager: AuthManager): AuthTokenInterceptor = AuthTokenInterceptor(authManager)

    fun provideErrorResponseInterceptor(): ErrorResponseInterceptor = ErrorResponseInterceptor()

    fun provideNetworkStateChecker(
        context: Context
    ): NetworkConnectivityChecker = NetworkConnectivityChecker(context)

    /**
     * The no-network interceptor consults the checker that provideNetworkStateChecker builds from
     * the Context.
     */
    fun provideNoNetworkConnectionInterceptor(
        networkStateChecker: NetworkConnectivityChecker
    ): NetworkStateInterceptor = NetworkStateInterceptor(networkStateChecker)

    /**
     * Each call creates a new receiver. provideNetworkChangeListener returns the receiver it is
     * given, which compiles only because NetworkChangeReceiver is a RetryEvents.
     */
    fun provideNetworkChangeReceiver(): NetworkChangeReceiver = NetworkChangeReceiver()

    // The receiver itself is exposed as the listener.
    fun provideNetworkChangeListener(
        receiver: NetworkChangeReceiver
    ): RetryEvents = receiver

    /**
     * The token provider is built on AuthApiService plus an id provider; both arguments are
     * forwarded by name.
     */
    fun provideSessionRepository(
        apiService: AuthApiService,
        getFirebaseId: FirebaseIdProvider
    ): TokenProvider {
        return AuthTokenProvider(
            authApiService = apiService,
            getFirebaseId = getFirebaseId
        )
    }

    /**
     * Returns the same constant literal on every call and takes no input.
     */
    fun provideStringValue(): String =
        "QUl6YVN5RFZPZDZDaGF1ZjhHN29TVTd6RXMzbV9lSDMtQmtZZ0kw"
}
