/*
 * Exposes the ConsentManager from AppModule2.provideConsentManager. CacheFactory and
 * StorageFactory both take it through a Provider. Each get() asks the module again and rejects a
 * null result.
 */
package app.di4;

import consent2.ConsentManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsFactory implements Factory<ConsentManager> {
    private final AppModule2 module;

    public SettingsFactory(AppModule2 module) {
        this.module = module;
    }

    public static SettingsFactory create(AppModule2 module) {
        return new SettingsFactory(module);
    }

    public static ConsentManager provide(AppModule2 module) {
        return Preconditions.checkNotNullFromProvides(module.provideConsentManager());
    }

    @Override
    public ConsentManager get() {
        return provide(module);
    }
}
