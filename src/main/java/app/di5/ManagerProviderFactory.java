/*
 * Supplies a PurchaseCompletable built by DriveModeModule.INSTANCE.provideDriveModeController from
 * a Context, a LocationRequestSupplier, an EnableFeatureUseCase, a DriveModeController and a
 * ProgressView. get() resolves the five providers in that order and passes them positionally to
 * provideInstance, which rejects a null module result with NullPointerException. SettingsFactory
 * is one Factory of DriveModeController and CacheFactory one of ProgressView.
 */
package app.di5;

import android.content.Context;

import app.drivemode3.DriveModeController;
import app.drivemode3.PurchaseCompletable;
import app.locationsetup.LocationRequestSupplier;
import app.progress.ProgressView;
import location.sync.EnableFeatureUseCase;

@SuppressWarnings("all")

public final class ManagerProviderFactory implements dagger.internal.Factory<PurchaseCompletable> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<LocationRequestSupplier> configSupplierProvider;

  /**
   * managerProvider yields the EnableFeatureUseCase, repositoryProvider the DriveModeController
   * and settingsProvider the ProgressView.
   */
  private final javax.inject.Provider<EnableFeatureUseCase> managerProvider;

  private final javax.inject.Provider<DriveModeController> repositoryProvider;

  private final javax.inject.Provider<ProgressView> settingsProvider;

  public ManagerProviderFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<LocationRequestSupplier> configSupplierProvider, javax.inject.Provider<EnableFeatureUseCase> managerProvider, javax.inject.Provider<DriveModeController> repositoryProvider, javax.inject.Provider<ProgressView> settingsProvider) {
    this.contextProvider = contextProvider;
    this.configSupplierProvider = configSupplierProvider;
    this.managerProvider = managerProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  public static ManagerProviderFactory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<LocationRequestSupplier> configSupplierProvider, javax.inject.Provider<EnableFeatureUseCase> managerProvider, javax.inject.Provider<DriveModeController> repositoryProvider, javax.inject.Provider<ProgressView> settingsProvider) {
    return new ManagerProviderFactory(contextProvider, configSupplierProvider, managerProvider, repositoryProvider, settingsProvider);
  }

  /**
   * Parameters keep the provider field names, so managerProvider, repositoryProvider and
   * settingsProvider here are resolved values, not Provider objects.
   */
  public static PurchaseCompletable provideInstance(Context context,
      LocationRequestSupplier configSupplier, EnableFeatureUseCase managerProvider,
      DriveModeController repositoryProvider, ProgressView settingsProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(DriveModeModule.INSTANCE.provideDriveModeController(context, configSupplier, managerProvider, repositoryProvider, settingsProvider));
  }

  @Override
  public PurchaseCompletable get() {
    // Resolution follows the parameter list, so provider side effects happen Context first and
    // ProgressView last, all before the module runs.
    return provideInstance(contextProvider.get(), configSupplierProvider.get(), managerProvider.get(), repositoryProvider.get(), settingsProvider.get());
  }
}
