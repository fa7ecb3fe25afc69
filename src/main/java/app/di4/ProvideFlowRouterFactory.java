package app.di4;

import app.flow.FlowRouter;
import dagger.internal.Factory;

/**
 * Supplies FlowRouter by calling getNavigatorHolder() on the held NavigationModule.
 */
public final class ProvideFlowRouterFactory implements Factory<FlowRouter> {
	private final NavigationModule module;

	public ProvideFlowRouterFactory(NavigationModule module) {
		this.module = module;
	}

	@Override
	public FlowRouter get() {
		return provide(module);
	}

	public static ProvideFlowRouterFactory create(NavigationModule module) {
		return new ProvideFlowRouterFactory(module);
	}

	/**
	 * Asks the module on every call; no result is kept here.
	 */
	public static FlowRouter provide(NavigationModule m) {
		return dagger.internal.Preconditions.checkNotNullFromProvides(m.getNavigatorHolder());
	}
}
