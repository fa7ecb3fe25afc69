package app.di;

import analytics.Analyst;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ixbedor.IxbeDor;

import javax.inject.Provider;

/**
 * Builds the places analytics (IxbeDor) from the Analyst through PlacesModule, and rejects a null
 * result with NullPointerException. Each get() fetches the Analyst and calls the module again.
 */
public final class IxbeDorFactory implements Factory<IxbeDor> {
  private final Provider<Analyst> analystProvider;

  public IxbeDorFactory(Provider<Analyst> analystProvider) {
    this.analystProvider = analystProvider;
  }

  public static IxbeDorFactory create(Provider<Analyst> analystProvider) {
    return new IxbeDorFactory(analystProvider);
  }

  public static IxbeDor providePlacesAnalytics(Analyst analyst) {
    return Preconditions.checkNotNullFromProvides(PlacesModule.INSTANCE.providePlacesAnalytics(analyst));
  }

  @Override
  public IxbeDor get() {
    return providePlacesAnalytics(analystProvider.get());
  }
}
