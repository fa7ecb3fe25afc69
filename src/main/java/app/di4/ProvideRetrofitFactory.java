/*
 * Builds the Retrofit binding from an OkHttpClient and a Gson via
 * NetworkModule.INSTANCE.provideRetrofit. The Gson is resolved eagerly on each get(), while the
 * client is passed as a dagger Lazy. The static provide rejects a null Retrofit with
 * NullPointerException.
 */
package app.di4;

import com.google.gson.Gson;
import dagger.Lazy;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class ProvideRetrofitFactory
        implements Factory<Retrofit> {
    /**
     * Wrapped in DoubleCheck.lazy on each get(), so the client is fetched at most once per Lazy,
     * and only if provideRetrofit calls get() on it.
     */
    private final Provider<OkHttpClient> clientProvider;

    private final Provider<Gson> gsonProvider;

    public ProvideRetrofitFactory(
            Provider<OkHttpClient> clientProvider,
            Provider<Gson> gsonProvider) {
        this.clientProvider = clientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Retrofit get() {
        // The client is handed over lazily, so it is only built when first needed
        return provide(
                dagger.internal.DoubleCheck.lazy(clientProvider),
                gsonProvider.get());
    }

    public static ProvideRetrofitFactory create(
            Provider<OkHttpClient> clientProvider,
            Provider<Gson> gsonProvider) {
        return new ProvideRetrofitFactory(clientProvider, gsonProvider);
    }

    public static Retrofit provide(
            Lazy<OkHttpClient> okHttpClient,
            Gson gson) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                NetworkModule.INSTANCE.provideRetrofit(
                        okHttpClient,
                        gson));
    }
}
