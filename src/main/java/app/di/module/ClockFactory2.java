/*
 * Supplies a RefreshTrigger from PlacesModule.provideRefreshTrigger and needs no inputs. create()
 * always returns the one holder-held factory, while get() calls the module each time.
 */
package app.di.module;

import app.location2.RefreshTrigger;

public final class ClockFactory2 implements dagger.internal.Factory<RefreshTrigger> {
  @Override
  public RefreshTrigger get() {
    return provideClock();
  }

  public static ClockFactory2 create() {
    return ClockFactory2.SingletonHolder.INSTANCE;
  }

  public static RefreshTrigger provideClock() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        PlacesModule.INSTANCE.provideRefreshTrigger());
  }

  private static final class SingletonHolder {
    private static final ClockFactory2 INSTANCE = new ClockFactory2();
  }
}
