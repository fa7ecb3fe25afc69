package app.di4;

import analytics.appsflyer.EmptyConversionListener;
import conversion.ConversionSource;

/**
 * Builds the conversion listener through the shared AnalyticsModule instance, so only the
 * conversion source needs injecting.
 */
public final class DataFactory implements dagger.internal.Factory<EmptyConversionListener> {
  private final javax.inject.Provider<ConversionSource> provider;

  public DataFactory(javax.inject.Provider<ConversionSource> provider) {
    this.provider = provider;
  }

  public static DataFactory create(javax.inject.Provider<ConversionSource> provider) {
    return new DataFactory(provider);
  }

  public static EmptyConversionListener provideData(ConversionSource appsFlyerConversionListener) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideConversionListener(appsFlyerConversionListener));
  }

  /**
   * Each call resolves the source anew.
   */
  @Override
  public EmptyConversionListener get() {
    return provideData(provider.get());
  }
}
