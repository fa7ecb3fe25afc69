/*
 * Supplies the PaywallScreenProvider binding from SingletonModule.INSTANCE.provideBundleStore()
 * with no inputs; the nested holder creates one factory on the first getInstance(), and a null
 * result is rejected with NullPointerException.
 */
package app.di4;

import dagger.internal.Factory;
import subscription.PaywallScreenProvider;

public final class ProvidePaywallScreenProviderFactory implements Factory<PaywallScreenProvider> {

	@Override
	public PaywallScreenProvider get() {
		return provide();
	}

	public static ProvidePaywallScreenProviderFactory getInstance() {
		return InstanceHolder.getInstance();
	}

	public static PaywallScreenProvider provide() {
		return dagger.internal.Preconditions.checkNotNullFromProvides(
				SingletonModule.INSTANCE.provideBundleStore());
	}

	private static final class InstanceHolder {

		private static final ProvidePaywallScreenProviderFactory INSTANCE = new ProvidePaywallScreenProviderFactory();

		static ProvidePaywallScreenProviderFactory getInstance() {
			return INSTANCE;
		}
	}
}
