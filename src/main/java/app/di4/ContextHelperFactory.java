/*
 * Supplies a DriveModeFeatureStorage by handing a Context from its provider to the held
 * DataModule2's provideSettingsStore. The Context is fetched anew on every get(), nothing is
 * cached, and a null from the module becomes a NullPointerException.
 */
package app.di4;

import android.content.Context;
import app.promo6.DriveModeFeatureStorage;

public final class ContextHelperFactory implements dagger.internal.Factory<DriveModeFeatureStorage> {
  private final DataModule2 module;

  private final javax.inject.Provider<Context> context;

  public ContextHelperFactory(DataModule2 module, javax.inject.Provider<Context> context) {
    this.module = module;
    this.context = context;
  }

  public static ContextHelperFactory create(DataModule2 module, javax.inject.Provider<Context> context) {
    return new ContextHelperFactory(module, context);
  }

  public static DriveModeFeatureStorage provideContextHelper(DataModule2 instance, Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSettingsStore(context));
  }

  @Override
  public DriveModeFeatureStorage get() {
    return provideContextHelper(module, context.get());
  }
}
