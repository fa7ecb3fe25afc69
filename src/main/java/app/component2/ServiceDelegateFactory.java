package app.component2;

import app.history3.HistoryModelProcessor;
import app.history3.HistoryStateFactory;

@SuppressWarnings("all")

public final class ServiceDelegateFactory implements k70.c_2<HistoryStateFactory> {
  /**
   * The processor provider is resolved on each get(), so every paginator gets the processor
   * current at that call.
   */
  private final l70.a_2<HistoryModelProcessor> controllerProvider;

  public ServiceDelegateFactory(l70.a_2<HistoryModelProcessor> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static ServiceDelegateFactory create(
      l70.a_2<HistoryModelProcessor> controllerProvider) {
    return new ServiceDelegateFactory(controllerProvider);
  }

  public static HistoryStateFactory provideInstance(HistoryModelProcessor controller) {
    // Builds the history paginator from HistoryModule; the result is typed as HistoryStateFactory.
    return k70.f_2.e(HistoryModule.instance.provideHistoryPaginator(controller));
  }

  @Override
  public HistoryStateFactory get() {
    return provideInstance(controllerProvider.get());
  }
}
