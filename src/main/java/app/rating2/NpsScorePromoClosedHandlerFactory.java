package app.rating2;

import app.flowcontrol.FlowControllerStorage;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new NpsScorePromoClosedHandler from its providers.
 */
public final class NpsScorePromoClosedHandlerFactory implements Factory<NpsScorePromoClosedHandler> {
  private final Provider<FlowControllerStorage> flowControllerStorageProvider;

  public NpsScorePromoClosedHandlerFactory(Provider<FlowControllerStorage> flowControllerStorageProvider) {
    this.flowControllerStorageProvider = flowControllerStorageProvider;
  }

  public static NpsScorePromoClosedHandlerFactory create(Provider<FlowControllerStorage> flowControllerStorageProvider) {
    return new NpsScorePromoClosedHandlerFactory(flowControllerStorageProvider);
  }

  public static NpsScorePromoClosedHandler newInstance(FlowControllerStorage flowControllerStorage) {
    return new NpsScorePromoClosedHandler(flowControllerStorage);
  }

  @Override
  public NpsScorePromoClosedHandler get() {
    return newInstance(flowControllerStorageProvider.get());
  }
}
