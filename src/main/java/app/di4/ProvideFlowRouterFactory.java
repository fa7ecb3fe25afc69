/*
 * Supplies the ScreenRouting binding by calling provideCicerone() on the NavigationModule given at
 * construction, throwing NullPointerException if that call returns null; nothing is cached here,
 * so each get() calls the module again.
 */
package app.di4;

import app.flow.ScreenRouting;
import dagger.internal.Factory;

public final class ProvideFlowRouterFactory implements Factory<ScreenRouting> {
	private final NavigationModule module;

	public ProvideFlowRouterFactory(NavigationModule module) {
		this.module = module;
	}

	@Override
	public ScreenRouting get() {
		return provide(module);
	}

	public static ProvideFlowRouterFactory create(NavigationModule module) {
		return new ProvideFlowRouterFactory(module);
	}

	public static ScreenRouting provide(NavigationModule m) {
		return dagger.internal.Preconditions.checkNotNullFromProvides(m.provideCicerone());
	}
}
