package app.di.service;

import app.map.markers.NewsConsumer;

import app.flow.ScreenRouting;

import app.navigation.ScreenFactory;

public final class BridgeFactory implements dagger.internal.Factory<NewsConsumer> {
    /**
     * Each call asks MapModule.instance again, and nothing is kept in this class.
     */
    public static NewsConsumer provideBridge(ScreenRouting screenRouting, ScreenFactory screenFactory) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(MapModule.instance.provideMapRouter(screenRouting, screenFactory));
    }
}
