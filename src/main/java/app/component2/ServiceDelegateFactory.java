/*
 * Supplies a HistoryStateFactory built from a HistoryModelProcessor via
 * HistoryModule.INSTANCE.provideHistoryPaginator. The processor comes from controllerProvider, and
 * ControllerFactory is one Factory of that type.
 */
package app.component2;

import app.history3.HistoryModelProcessor;
import app.history3.HistoryStateFactory;

@SuppressWarnings("all")

public final class ServiceDelegateFactory implements dagger.internal.Factory<HistoryStateFactory> {
  private final javax.inject.Provider<HistoryModelProcessor> controllerProvider;

  public ServiceDelegateFactory(javax.inject.Provider<HistoryModelProcessor> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static ServiceDelegateFactory create(
      javax.inject.Provider<HistoryModelProcessor> controllerProvider) {
    return new ServiceDelegateFactory(controllerProvider);
  }

  /**
   * Static so a caller holding a processor can build the result without a factory instance; a null
   * module result throws NullPointerException.
   */
  public static HistoryStateFactory provideInstance(HistoryModelProcessor controller) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(HistoryModule.INSTANCE.provideHistoryPaginator(controller));
  }

  @Override
  public HistoryStateFactory get() {
    return provideInstance(controllerProvider.get());
  }
}
