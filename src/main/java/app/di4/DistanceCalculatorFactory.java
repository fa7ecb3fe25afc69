/*
 * Returns the DistanceCalculator produced by the held DataModule2's provideDistanceResolver, which
 * takes no arguments. Every get() calls the module again, and a null result raises a
 * NullPointerException.
 */
package app.di4;

import distance.DistanceCalculator;

public final class DistanceCalculatorFactory implements dagger.internal.Factory<DistanceCalculator> {
  private final DataModule2 module;

  public DistanceCalculatorFactory(DataModule2 module) {
    this.module = module;
  }

  public static DistanceCalculatorFactory create(DataModule2 module) {
    return new DistanceCalculatorFactory(module);
  }

  public static DistanceCalculator provideDistanceCalculator(DataModule2 instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDistanceResolver());
  }

  @Override
  public DistanceCalculator get() {
    return provideDistanceCalculator(module);
  }
}
