/*
 * Builds the OkHttpClient binding from four interceptors: an HttpLoggingInterceptor, an
 * AuthTokenInterceptor, an ErrorResponseInterceptor and a NetworkStateInterceptor. get() resolves
 * all four in that order. The static provide forwards them to
 * NetworkModule.INSTANCE.provideAuthenticatedHttpClient and rejects a null client. How the
 * interceptors are arranged inside the client is decided by that module method, not here.
 */
package app.di4;

import app.auth.AuthTokenInterceptor;
import app.network3.ErrorResponseInterceptor;
import app.network3.NetworkStateInterceptor;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ProvideOkHttpClientFactory
        implements Factory<OkHttpClient> {
    private final Provider<HttpLoggingInterceptor> loggingProvider;

    /**
     * Supplies the AuthTokenInterceptor, which goes second in every argument list of this class.
     */
    private final Provider<AuthTokenInterceptor> cacheProvider;

    private final Provider<ErrorResponseInterceptor> interceptorProvider;

    /**
     * Supplies the NetworkStateInterceptor, which is passed last to the module method.
     */
    private final Provider<NetworkStateInterceptor> authProvider;

    public ProvideOkHttpClientFactory(
            Provider<HttpLoggingInterceptor> loggingProvider,
            Provider<AuthTokenInterceptor> cacheProvider,
            Provider<ErrorResponseInterceptor> interceptorProvider,
            Provider<NetworkStateInterceptor> authProvider) {
        this.loggingProvider = loggingProvider;
        this.cacheProvider = cacheProvider;
        this.interceptorProvider = interceptorProvider;
        this.authProvider = authProvider;
    }

    @Override
    public OkHttpClient get() {
        // The four interceptors are requested on each call, so a new client gets whatever
        // instances the providers return at that moment; a provider that throws stops the build
        // before the module method runs.
        return provide(
                loggingProvider.get(),
                cacheProvider.get(),
                interceptorProvider.get(),
                authProvider.get());
    }

    public static ProvideOkHttpClientFactory create(
            Provider<HttpLoggingInterceptor> loggingProvider,
            Provider<AuthTokenInterceptor> cacheProvider,
            Provider<ErrorResponseInterceptor> interceptorProvider,
            Provider<NetworkStateInterceptor> authProvider) {
        return new ProvideOkHttpClientFactory(loggingProvider, cacheProvider, interceptorProvider, authProvider);
    }

    public static OkHttpClient provide(
            HttpLoggingInterceptor logging,
            AuthTokenInterceptor cache,
            ErrorResponseInterceptor interceptor,
            NetworkStateInterceptor auth) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                NetworkModule.INSTANCE.provideAuthenticatedHttpClient(
                        logging,
                        cache,
                        interceptor,
                        auth));
    }
}
