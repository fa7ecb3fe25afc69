/*
 * Returns SingletonModule.INSTANCE.provideAssetLoader() as the OnboardingStreamProvider binding;
 * with no inputs there is one factory, created lazily by the nested holder on first getInstance(),
 * and a null from the module raises NullPointerException.
 */
package app.di4;

import app.onboarding.providers.OnboardingStreamProvider;
import dagger.internal.Factory;

public final class ProvideOnboardingStreamProviderFactory implements Factory<OnboardingStreamProvider> {

	@Override
	public OnboardingStreamProvider get() {
		return provide();
	}

	public static ProvideOnboardingStreamProviderFactory getInstance() {
		return InstanceHolder.getInstance();
	}

	public static OnboardingStreamProvider provide() {
		return dagger.internal.Preconditions.checkNotNullFromProvides(
				SingletonModule.INSTANCE.provideAssetLoader());
	}

	private static final class InstanceHolder {

		private static final ProvideOnboardingStreamProviderFactory INSTANCE =
				new ProvideOnboardingStreamProviderFactory();

		static ProvideOnboardingStreamProviderFactory getInstance() {
			return INSTANCE;
		}
	}
}
