package app.di7;

import app.news.NewsOfferMapper;

public final class EmptyStateFactory implements injection.ProvisionFactory<NewsOfferMapper> {
  /**
   * Takes no dependencies, so every call asks InviteFlowModule afresh.
   */
  public static NewsOfferMapper provideInstance() {
    return injection.ProvisionChecks.checkProvided(InviteFlowModule.INSTANCE.provideFlowHelper());
  }
}
