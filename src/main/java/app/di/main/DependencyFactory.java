package app.di.main;

import app.alertsettings.DriveModeNewsConsumer;

import navigation.FragmentProviderFactory;

import app.flow.ScreenRouting;

public final class DependencyFactory implements k70.c_2<DriveModeNewsConsumer> {
    /**
     * Each call goes to DriveModeModule.instance, and nothing is kept in this class.
     */
    public static DriveModeNewsConsumer provideDependency(ScreenRouting screenRouting, FragmentProviderFactory fragmentProviderFactory) {
        return k70.f_2.e(DriveModeModule.instance.provideRouter(screenRouting, fragmentProviderFactory));
    }
}
