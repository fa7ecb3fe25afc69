package app.di7;

import app.flow.ScreenRouting;
import app.invite11.NewsHandler;
import joincode.ScreenFactory;

public final class ImageCacheFactory implements dagger.internal.Factory<NewsHandler> {
  /**
   * Delegates to InviteFlowModule on each call, and nothing is cached here.
   */
  public static NewsHandler provideInstance(ScreenRouting routing, ScreenFactory screenFactory) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(InviteFlowModule.INSTANCE.provideNavigationRouter(routing, screenFactory));
  }
}
