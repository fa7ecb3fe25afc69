package app.di4;

import app.flow.ScreenRouting;
import k70.c_2;
import k70.f_2;

/**
 * Supplies ScreenRouting from NavigationModule.getCicerone. It needs only the module, so get()
 * does no provider lookups.
 */
public final class ClientConfigFactory implements c_2<ScreenRouting> {
    private final NavigationModule module;

    public ClientConfigFactory(NavigationModule module) {
        this.module = module;
    }

    public static ClientConfigFactory create(NavigationModule module) {
        return new ClientConfigFactory(module);
    }

    public static ScreenRouting provide(NavigationModule module) {
        return f_2.e(module.getCicerone());
    }

    @Override
    public ScreenRouting get() {
        return provide(module);
    }
}
