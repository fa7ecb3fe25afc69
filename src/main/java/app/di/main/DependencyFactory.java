/*
 * Provides DriveModeNewsConsumer values by handing a screen router and a fragment provider factory
 * to DriveModeModule.INSTANCE.provideMapRouter. ComponentFactory calls the static
 * provideDependency directly with values it has already fetched. The instance form reads both
 * values from its providers on every get() and keeps nothing between calls.
 */
package app.di.main;

import app.alertsettings.DriveModeNewsConsumer;

import navigation.FragmentProviderFactory;

import app.flow.ScreenRouting;

public final class DependencyFactory implements dagger.internal.Factory<DriveModeNewsConsumer> {
    private final javax.inject.Provider<ScreenRouting> screenRoutingProvider;

    private final javax.inject.Provider<FragmentProviderFactory> fragmentProviderFactoryProvider;

    public DependencyFactory(javax.inject.Provider<ScreenRouting> screenRoutingProvider, javax.inject.Provider<FragmentProviderFactory> fragmentProviderFactoryProvider) {
        this.screenRoutingProvider = screenRoutingProvider;
        this.fragmentProviderFactoryProvider = fragmentProviderFactoryProvider;
    }

    public static DependencyFactory create(javax.inject.Provider<ScreenRouting> screenRoutingProvider, javax.inject.Provider<FragmentProviderFactory> fragmentProviderFactoryProvider) {
        return new DependencyFactory(screenRoutingProvider, fragmentProviderFactoryProvider);
    }

    /**
     * Throws NullPointerException if the module returns null, so callers always get a consumer;
     * the two arguments are not checked here.
     */
    public static DriveModeNewsConsumer provideDependency(ScreenRouting screenRouting, FragmentProviderFactory fragmentProviderFactory) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(DriveModeModule.INSTANCE.provideMapRouter(screenRouting, fragmentProviderFactory));
    }

    @Override
    public DriveModeNewsConsumer get() {
        return provideDependency(screenRoutingProvider.get(), fragmentProviderFactoryProvider.get());
    }
}
