/*
 * Supplies a StoreOrganicInstallUseCase by passing an OrganicInstallAttribute, resolved on every
 * get(), to the held PromoModule. Only the module and that provider are kept, so each call asks
 * the module anew.
 */
package app.di4;

import usecases.StoreOrganicInstallUseCase;
import app.promo8.OrganicInstallAttribute;

public final class StoreOrganicInstallUseCaseFactory implements dagger.internal.Factory<StoreOrganicInstallUseCase> {
  private final PromoModule module;

  private final javax.inject.Provider<OrganicInstallAttribute> provider;

  public StoreOrganicInstallUseCaseFactory(PromoModule module,
      javax.inject.Provider<OrganicInstallAttribute> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static StoreOrganicInstallUseCaseFactory create(PromoModule module,
      javax.inject.Provider<OrganicInstallAttribute> provider) {
    return new StoreOrganicInstallUseCaseFactory(module, provider);
  }

  /**
   * Callers holding the module and attribute can use this directly; a null from
   * provideStoreOrganicInstallUseCase raises a NullPointerException.
   */
  public static StoreOrganicInstallUseCase provideStoreOrganicInstallUseCase(PromoModule instance,
      OrganicInstallAttribute organicInstallAttribute) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideStoreOrganicInstallUseCase(organicInstallAttribute));
  }

  @Override
  public StoreOrganicInstallUseCase get() {
    return provideStoreOrganicInstallUseCase(module, provider.get());
  }
}
