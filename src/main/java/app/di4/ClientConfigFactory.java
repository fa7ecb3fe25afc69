/*
 * Supplies ScreenRouting from NavigationModule.provideCicerone. get() routes through the static
 * provide, so both entry points share the null check.
 */
package app.di4;

import app.flow.ScreenRouting;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientConfigFactory implements Factory<ScreenRouting> {
    private final NavigationModule module;

    public ClientConfigFactory(NavigationModule module) {
        this.module = module;
    }

    public static ClientConfigFactory create(NavigationModule module) {
        return new ClientConfigFactory(module);
    }

    public static ScreenRouting provide(NavigationModule module) {
        // A null from the module method triggers an exception here rather than reaching injection
        // sites.
        return Preconditions.checkNotNullFromProvides(module.provideCicerone());
    }

    @Override
    public ScreenRouting get() {
        return provide(module);
    }
}
