package app.di4;

import android.content.Context;
import app.promo6.DriveModeFeatureStorage;

/**
 * Yields the drive mode feature storage, built by the module's provideSettingsStore from a
 * context.
 */
public final class ContextHelperFactory implements k70.c_2<DriveModeFeatureStorage> {
  private final DataModule2 module;

  private final l70.a_2<Context> context;

  public ContextHelperFactory(DataModule2 module, l70.a_2<Context> context) {
    this.module = module;
    this.context = context;
  }

  public static ContextHelperFactory create(DataModule2 module, l70.a_2<Context> context) {
    return new ContextHelperFactory(module, context);
  }

  public static DriveModeFeatureStorage provideContextHelper(DataModule2 instance, Context context) {
    return k70.f_2.e(instance.provideSettingsStore(context));
  }

  /**
   * The context is resolved anew on each call and passed straight through.
   */
  @Override
  public DriveModeFeatureStorage get() {
    return provideContextHelper(module, context.get());
  }
}
