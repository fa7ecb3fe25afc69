/*
 * Exposes AppModule.INSTANCE.provideLoadingInterceptor() as the LoadingStateSource binding with no
 * inputs; one factory instance lives in the nested holder, is created the first time getInstance()
 * runs, and provide rejects a null result with NullPointerException.
 */
package app.di4;

import app.launch.LoadingStateSource;
import dagger.internal.Factory;

public final class ProvideLoadingStateSourceFactory implements Factory<LoadingStateSource> {

	@Override
	public LoadingStateSource get() {
		return provide();
	}

	public static ProvideLoadingStateSourceFactory getInstance() {
		return InstanceHolder.getInstance();
	}

	public static LoadingStateSource provide() {
		return dagger.internal.Preconditions.checkNotNullFromProvides(
				AppModule.INSTANCE.provideLoadingInterceptor());
	}

	private static final class InstanceHolder {

		private static final ProvideLoadingStateSourceFactory INSTANCE = new ProvideLoadingStateSourceFactory();

		static ProvideLoadingStateSourceFactory getInstance() {
			return INSTANCE;
		}
	}
}
