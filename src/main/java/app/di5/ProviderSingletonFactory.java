/*
 * Supplies a TrackedTime from DriveModeModule.INSTANCE.provideLocalDataSource, which takes no
 * arguments; StoreFactory takes a TrackedTime provider.
 */
package app.di5;

import app.drivemode4.TrackedTime;

@SuppressWarnings("all")

public final class ProviderSingletonFactory implements dagger.internal.Factory<TrackedTime> {
  public static ProviderSingletonFactory create() {
    return ProviderSingletonHolder.getInstance();
  }

  public static TrackedTime provideInstance() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(DriveModeModule.INSTANCE.provideLocalDataSource());
  }

  @Override
  public TrackedTime get() {
    return provideInstance();
  }

  /**
   * Holder idiom: the shared factory is created on first getInstance call, and create() returns it
   * every time since the factory has no state.
   */
  private static final class ProviderSingletonHolder {
    private static final ProviderSingletonFactory INSTANCE = new ProviderSingletonFactory();

    static ProviderSingletonFactory getInstance() {
      return INSTANCE;
    }
  }
}
