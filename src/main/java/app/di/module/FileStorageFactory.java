package app.di.module;

import android.content.Context;

import app.purchase2.PurchaseStore;

/**
 * Builds the PurchaseStore from a Context. MainViewModelFactory passes it as the last input to the
 * purchase interactor.
 */
public final class FileStorageFactory implements k70.c_2<PurchaseStore> {
  private final l70.a_2<Context> contextProvider;

  public FileStorageFactory(l70.a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static FileStorageFactory create(l70.a_2<Context> contextProvider) {
    return new FileStorageFactory(contextProvider);
  }

  public static PurchaseStore provideFileStorage(Context context) {
    return k70.f_2.e(
        DataModule.INSTANCE.provideSensorDataSource(context));
  }

  @Override
  public PurchaseStore get() {
    return provideFileStorage(contextProvider.get());
  }
}
