package app.di4;

import organicinstall.StoreOrganicInstallUseCase;
import app.promo8.OrganicInstallAttribute;

/**
 * Builds the organic install use case from the module and an organic install attribute provider.
 */
public final class StoreOrganicInstallUseCaseFactory implements k70.c_2<StoreOrganicInstallUseCase> {
  private final PromoModule module;

  private final l70.a_2<OrganicInstallAttribute> provider;

  public StoreOrganicInstallUseCaseFactory(PromoModule module,
      l70.a_2<OrganicInstallAttribute> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static StoreOrganicInstallUseCaseFactory create(PromoModule module,
      l70.a_2<OrganicInstallAttribute> provider) {
    return new StoreOrganicInstallUseCaseFactory(module, provider);
  }

  public static StoreOrganicInstallUseCase provideStoreOrganicInstallUseCase(PromoModule instance,
      OrganicInstallAttribute organicInstallAttribute) {
    return k70.f_2.e(instance.provideStoreOrganicInstallUseCase(organicInstallAttribute));
  }

  /**
   * The attribute is resolved on each call and passed straight to the module, so nothing is cached
   * here.
   */
  @Override
  public StoreOrganicInstallUseCase get() {
    return provideStoreOrganicInstallUseCase(module, provider.get());
  }
}
