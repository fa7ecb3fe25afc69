/*
 * Builds map NewsConsumer values by passing a screen router and a ScreenFactory to
 * MapModule.INSTANCE.provideMapRouter. ServiceComponentFactory calls the static provideBridge with
 * values it has already null-checked. get() resolves both providers each time and caches nothing.
 */
package app.di.service;

import app.map.markers.NewsConsumer;

import app.flow.ScreenRouting;

import app.navigation.ScreenFactory;

public final class BridgeFactory implements dagger.internal.Factory<NewsConsumer> {
    private final javax.inject.Provider<ScreenRouting> screenRoutingProvider;

    private final javax.inject.Provider<ScreenFactory> screenFactoryProvider;

    public BridgeFactory(javax.inject.Provider<ScreenRouting> screenRoutingProvider, javax.inject.Provider<ScreenFactory> screenFactoryProvider) {
        this.screenRoutingProvider = screenRoutingProvider;
        this.screenFactoryProvider = screenFactoryProvider;
    }

    public static BridgeFactory create(javax.inject.Provider<ScreenRouting> screenRoutingProvider, javax.inject.Provider<ScreenFactory> screenFactoryProvider) {
        return new BridgeFactory(screenRoutingProvider, screenFactoryProvider);
    }

    /**
     * Throws NullPointerException when the module returns null; the arguments themselves are not
     * checked here.
     */
    public static NewsConsumer provideBridge(ScreenRouting screenRouting, ScreenFactory screenFactory) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(MapModule.INSTANCE.provideMapRouter(screenRouting, screenFactory));
    }

    @Override
    public NewsConsumer get() {
        return provideBridge(screenRoutingProvider.get(), screenFactoryProvider.get());
    }
}
