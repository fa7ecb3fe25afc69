package app.di4;

import app.promo5.ConfigHelper;
import app.loading.LoadingUseCase;
import k70.c_2;
import k70.f_2;
import l70.a_2;

/**
 * Supplies the LoadingUseCase from PromoModule and a ConfigHelper, the type AppComponentFactory
 * supplies. The ConfigHelper is resolved on each get().
 */
public final class UserRepositoryFactory implements c_2<LoadingUseCase> {
    private final PromoModule module;
    private final a_2<ConfigHelper> api;

    public UserRepositoryFactory(PromoModule module, a_2<ConfigHelper> api) {
        this.module = module;
        this.api = api;
    }

    public static UserRepositoryFactory create(PromoModule module, a_2<ConfigHelper> api) {
        return new UserRepositoryFactory(module, api);
    }

    public static LoadingUseCase provide(PromoModule module, ConfigHelper api) {
        return f_2.e(module.provideLoadingUseCase(api));
    }

    @Override
    public LoadingUseCase get() {
        return provide(module, api.get());
    }
}
