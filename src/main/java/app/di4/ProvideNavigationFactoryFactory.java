/*
 * Exposes SingletonModule.INSTANCE.provideResourcesHolder() as the NavigationFactory binding; it
 * has no inputs, so one factory object, held by the nested class and created on the first
 * getInstance(), serves those callers, and a null result fails with NullPointerException.
 */
package app.di4;

import dagger.internal.Factory;
import navigation3.NavigationFactory;

public final class ProvideNavigationFactoryFactory implements Factory<NavigationFactory> {

	@Override
	public NavigationFactory get() {
		return provide();
	}

	public static ProvideNavigationFactoryFactory getInstance() {
		return InstanceHolder.getInstance();
	}

	public static NavigationFactory provide() {
		return dagger.internal.Preconditions.checkNotNullFromProvides(
				SingletonModule.INSTANCE.provideResourcesHolder());
	}

	private static final class InstanceHolder {

		private static final ProvideNavigationFactoryFactory INSTANCE = new ProvideNavigationFactoryFactory();

		static ProvideNavigationFactoryFactory getInstance() {
			return INSTANCE;
		}
	}
}
