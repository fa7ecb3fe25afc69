/*
 * Builds the PurchaseStore from an Android Context via DataModule.providePurchaseStore;
 * MainViewModelFactory takes this type as its last input. get() fetches the Context on each call,
 * and a null module result throws a NullPointerException.
 */
package app.di.module;

import android.content.Context;

import app.purchase2.PurchaseStore;

public final class FileStorageFactory implements dagger.internal.Factory<PurchaseStore> {
  private final javax.inject.Provider<Context> contextProvider;

  public FileStorageFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static FileStorageFactory create(javax.inject.Provider<Context> contextProvider) {
    return new FileStorageFactory(contextProvider);
  }

  public static PurchaseStore provideFileStorage(Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        DataModule.INSTANCE.providePurchaseStore(context));
  }

  @Override
  public PurchaseStore get() {
    return provideFileStorage(contextProvider.get());
  }
}
