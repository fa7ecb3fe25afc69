/*
 * Creates the PlaceApi binding by passing a Retrofit instance to provideTrackerApi on the held
 * DataModule. get() resolves Retrofit on each call before delegating to the static provide. The
 * null check in provide throws NullPointerException if the module returns null.
 */
package app.di4;

import app.api.PlaceApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ProvidePlaceApiFactory implements Factory<PlaceApi> {
	private final DataModule module;
	private final Provider<Retrofit> retrofitProvider;

	public ProvidePlaceApiFactory(DataModule module, Provider<Retrofit> retrofitProvider) {
		this.module = module;
		this.retrofitProvider = retrofitProvider;
	}

	@Override
	public PlaceApi get() {
		return provide(module, retrofitProvider.get());
	}

	public static ProvidePlaceApiFactory create(DataModule module, Provider<Retrofit> retrofitProvider) {
		return new ProvidePlaceApiFactory(module, retrofitProvider);
	}

	public static PlaceApi provide(DataModule m, Retrofit retrofit) {
		return dagger.internal.Preconditions.checkNotNullFromProvides(m.provideTrackerApi(retrofit));
	}
}
