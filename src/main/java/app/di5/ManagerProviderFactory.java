package app.di5;

import android.content.Context;

import app.drivemode3.DriveModeController;
import app.drivemode3.PurchaseCompletable;
import app.locationsetup.LocationRequestSupplier;
import app.progress.ProgressView;
import location.sync.EnableFeatureUseCase;

@SuppressWarnings("all")

public final class ManagerProviderFactory implements k70.c_2<PurchaseCompletable> {
  /**
   * Arguments go to provideDriveModeController unchanged and in declared order; the result is
   * typed as PurchaseCompletable.
   */
  public static PurchaseCompletable provideInstance(Context context,
      LocationRequestSupplier configSupplier, EnableFeatureUseCase managerProvider,
      DriveModeController repositoryProvider, ProgressView settingsProvider) {
    return k70.f_2.e(DriveModeModule.INSTANCE.provideDriveModeController(context, configSupplier, managerProvider, repositoryProvider, settingsProvider));
  }
}
