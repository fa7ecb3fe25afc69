package app.di5;

import android.content.Context;

import app.drivemode3.DriveModeController;
import app.drivemode3.PurchaseCompletable;
import app.locationsetup.LocationRequestSupplier;
import app.progress.ProgressView;
import location.sync.EnableFeatureUseCase;

@SuppressWarnings("all")

public final class ManagerProviderFactory implements dagger.internal.Factory<PurchaseCompletable> {
  /**
   * Arguments go to provideDriveModeController unchanged and in declared order; the result is
   * typed as PurchaseCompletable.
   */
  public static PurchaseCompletable provideInstance(Context context,
      LocationRequestSupplier configSupplier, EnableFeatureUseCase managerProvider,
      DriveModeController repositoryProvider, ProgressView settingsProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(DriveModeModule.INSTANCE.provideDriveModeController(context, configSupplier, managerProvider, repositoryProvider, settingsProvider));
  }
}
