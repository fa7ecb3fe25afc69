package app.di.main;

import app.alertsettings.DriveModeNewsConsumer;

import navigation.FragmentProviderFactory;

import app.flow.ScreenRouting;

public final class DependencyFactory implements dagger.internal.Factory<DriveModeNewsConsumer> {
    /**
     * Each call goes to DriveModeModule.instance, and nothing is kept in this class.
     */
    public static DriveModeNewsConsumer provideDependency(ScreenRouting screenRouting, FragmentProviderFactory fragmentProviderFactory) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(DriveModeModule.instance.provideRouter(screenRouting, fragmentProviderFactory));
    }
}
