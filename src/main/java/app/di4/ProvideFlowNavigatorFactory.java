/*
 * Supplies the FlowNavigator binding from the provideRouter() method of a held NavigationModule;
 * with no other inputs, each get() is just that module call plus a check that throws
 * NullPointerException on a null result.
 */
package app.di4;

import app.flow.FlowNavigator;
import dagger.internal.Factory;

public final class ProvideFlowNavigatorFactory
        implements Factory<FlowNavigator> {
    private final NavigationModule module;

    public ProvideFlowNavigatorFactory(NavigationModule module) {
        this.module = module;
    }

    @Override
    public FlowNavigator get() {
        return provide(module);
    }

    public static ProvideFlowNavigatorFactory create(NavigationModule module) {
        return new ProvideFlowNavigatorFactory(module);
    }

    public static FlowNavigator provide(NavigationModule m) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(m.provideRouter());
    }
}
