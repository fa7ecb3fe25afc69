/*
 * Builds a LocationHistoryProcessor by calling provideDistanceCalculator on a held DataModule2
 * with a DistanceCalculator from its provider. The module stays fixed for the factory's lifetime,
 * while the calculator is fetched on every get().
 */
package app.di4;

public final class ProvideEventFactory implements dagger.internal.Factory<app.location.LocationHistoryProcessor> {
  private final DataModule2 module;

  private final javax.inject.Provider<distance.DistanceCalculator> distanceCalculatorProvider;

  public ProvideEventFactory(DataModule2 module,
      javax.inject.Provider<distance.DistanceCalculator> distanceCalculatorProvider) {
    this.module = module;
    this.distanceCalculatorProvider = distanceCalculatorProvider;
  }

  public static ProvideEventFactory create(DataModule2 module,
      javax.inject.Provider<distance.DistanceCalculator> distanceCalculatorProvider) {
    return new ProvideEventFactory(module, distanceCalculatorProvider);
  }

  public static app.location.LocationHistoryProcessor provideLocationHistoryProcessor(
      DataModule2 instance, distance.DistanceCalculator distanceCalculator) {
    // Throws NullPointerException if the module method returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDistanceCalculator(distanceCalculator));
  }

  @Override
  public app.location.LocationHistoryProcessor get() {
    // The module field is supplied as the instance argument because the static helper has no
    // access to fields.
    return provideLocationHistoryProcessor(module, distanceCalculatorProvider.get());
  }
}
