/*
 * Supplies a NullPointerException-checked NewsOfferMapper from InviteFlowModule.provideFlowHelper,
 * with no inputs and no providers to hold.
 */
package app.di7;

import app.news.NewsOfferMapper;

public final class EmptyStateFactory implements dagger.internal.Factory<NewsOfferMapper> {
  public static NewsOfferMapper provideInstance() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(InviteFlowModule.INSTANCE.provideFlowHelper());
  }

  @Override
  public NewsOfferMapper get() {
    return provideInstance();
  }
}
