package app.di4;

import analytics.appsflyer.EmptyConversionListener;
import conversion.ConversionSource;

/**
 * Builds the conversion listener through the shared AnalyticsModule instance, so only the
 * conversion source needs injecting.
 */
public final class DataFactory implements k70.c_2<EmptyConversionListener> {
  private final l70.a_2<ConversionSource> provider;

  public DataFactory(l70.a_2<ConversionSource> provider) {
    this.provider = provider;
  }

  public static DataFactory create(l70.a_2<ConversionSource> provider) {
    return new DataFactory(provider);
  }

  public static EmptyConversionListener provideData(ConversionSource appsFlyerConversionListener) {
    return k70.f_2.e(AnalyticsModule.INSTANCE.provideConversionListener(appsFlyerConversionListener));
  }

  /**
   * Each call resolves the source anew.
   */
  @Override
  public EmptyConversionListener get() {
    return provideData(provider.get());
  }
}
