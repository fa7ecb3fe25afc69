/*
 * Exposes SingletonModule.INSTANCE.provideFormatter() as the OnboardingNavigationProvider binding;
 * it needs no inputs, so the nested holder keeps one factory created on the first getInstance(),
 * and provide throws NullPointerException if the module returns null.
 */
package app.di4;

import app.onboarding2.OnboardingNavigationProvider;
import dagger.internal.Factory;

public final class ProvideOnboardingNavigationProviderFactory implements Factory<OnboardingNavigationProvider> {

	@Override
	public OnboardingNavigationProvider get() {
		return provide();
	}

	public static ProvideOnboardingNavigationProviderFactory getInstance() {
		return InstanceHolder.getInstance();
	}

	public static OnboardingNavigationProvider provide() {
		return dagger.internal.Preconditions.checkNotNullFromProvides(
				SingletonModule.INSTANCE.provideFormatter());
	}

	private static final class InstanceHolder {

		private static final ProvideOnboardingNavigationProviderFactory INSTANCE =
				new ProvideOnboardingNavigationProviderFactory();

		static ProvideOnboardingNavigationProviderFactory getInstance() {
			return INSTANCE;
		}
	}
}
