package app.di.service;

import app.map.markers.NewsConsumer;

import app.flow.ScreenRouting;

import app.navigation.ScreenFactory;

public final class BridgeFactory implements k70.c_2<NewsConsumer> {
    /**
     * Each call asks MapModule.instance again, and nothing is kept in this class.
     */
    public static NewsConsumer provideBridge(ScreenRouting screenRouting, ScreenFactory screenFactory) {
        return k70.f_2.e(MapModule.instance.provideMapRouter(screenRouting, screenFactory));
    }
}
