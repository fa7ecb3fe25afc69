/*
 * Supplies an EmptyConversionListener by passing a TrackerConversionListener, resolved on each
 * get(), to AnalyticsModule.INSTANCE's provideConversionListener. The result is not cached here,
 * and a null from the module fails with a NullPointerException rather than reaching the caller.
 */
package app.di4;

import analytics.appsflyer.EmptyConversionListener;
import app.attribution.TrackerConversionListener;

public final class DataFactory implements dagger.internal.Factory<EmptyConversionListener> {
  private final javax.inject.Provider<TrackerConversionListener> provider;

  public DataFactory(javax.inject.Provider<TrackerConversionListener> provider) {
    this.provider = provider;
  }

  public static DataFactory create(javax.inject.Provider<TrackerConversionListener> provider) {
    return new DataFactory(provider);
  }

  public static EmptyConversionListener provideData(TrackerConversionListener appsFlyerConversionListener) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideConversionListener(appsFlyerConversionListener));
  }

  @Override
  public EmptyConversionListener get() {
    return provideData(provider.get());
  }
}
