package app.di4;

import consent2.ConsentManager;
import k70.c_2;
import k70.f_2;

/**
 * Supplies the ConsentManager from AppModule2. StorageFactory and CacheFactory both take this type
 * as input.
 */
public final class SettingsFactory implements c_2<ConsentManager> {
    private final AppModule2 module;

    public SettingsFactory(AppModule2 module) {
        this.module = module;
    }

    public static SettingsFactory create(AppModule2 module) {
        return new SettingsFactory(module);
    }

    public static ConsentManager provide(AppModule2 module) {
        return f_2.e(module.provideConsentManager());
    }

    @Override
    public ConsentManager get() {
        return provide(module);
    }
}
