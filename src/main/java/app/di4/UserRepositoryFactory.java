/*
 * Supplies the LoadingUseCase from PromoModule.provideLoadingUseCase, which needs the ConfigHelper
 * type that AppComponentFactory builds.
 */
package app.di4;

import app.promo5.ConfigHelper;
import usecases.LoadingUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserRepositoryFactory implements Factory<LoadingUseCase> {
    private final PromoModule module;
    private final Provider<ConfigHelper> api;

    public UserRepositoryFactory(PromoModule module, Provider<ConfigHelper> api) {
        this.module = module;
        this.api = api;
    }

    public static UserRepositoryFactory create(PromoModule module, Provider<ConfigHelper> api) {
        return new UserRepositoryFactory(module, api);
    }

    public static LoadingUseCase provide(PromoModule module, ConfigHelper api) {
        return Preconditions.checkNotNullFromProvides(module.provideLoadingUseCase(api));
    }

    @Override
    public LoadingUseCase get() {
        // api is resolved again on every call, so each get() pulls the ConfigHelper through its
        // Provider before calling the module.
        return provide(module, api.get());
    }
}
