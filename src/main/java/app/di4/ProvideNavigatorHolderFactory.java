/*
 * Supplies the Cicerone NavigatorHolder binding by calling provideNavigatorHolder() on the held
 * NavigationModule, with no other inputs; the result is null-checked and not cached here, so every
 * get() reaches the module again.
 */
package app.di4;

import dagger.internal.Factory;
import com.github.terrakok.cicerone.NavigatorHolder;

public final class ProvideNavigatorHolderFactory implements Factory<NavigatorHolder> {
	private final NavigationModule module;

	public ProvideNavigatorHolderFactory(NavigationModule module) {
		this.module = module;
	}

	@Override
	public NavigatorHolder get() {
		return provide(module);
	}

	public static ProvideNavigatorHolderFactory create(NavigationModule module) {
		return new ProvideNavigatorHolderFactory(module);
	}

	public static NavigatorHolder provide(NavigationModule m) {
		return dagger.internal.Preconditions.checkNotNullFromProvides(m.provideNavigatorHolder());
	}
}
