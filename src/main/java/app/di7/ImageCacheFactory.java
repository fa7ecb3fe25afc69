/*
 * Yields a NewsHandler from InviteFlowModule.provideNavigationRouter, feeding it a ScreenRouting
 * and a ScreenFactory taken from its providers. get() reads both providers fresh on each call,
 * while provideInstance takes the two values directly.
 */
package app.di7;

import app.flow.ScreenRouting;
import app.invite11.NewsHandler;
import joincode.ScreenFactory;

public final class ImageCacheFactory implements dagger.internal.Factory<NewsHandler> {
  private final javax.inject.Provider<ScreenRouting> routingProvider;

  private final javax.inject.Provider<ScreenFactory> screenFactoryProvider;

  public ImageCacheFactory(javax.inject.Provider<ScreenRouting> routingProvider, javax.inject.Provider<ScreenFactory> screenFactoryProvider) {
    this.routingProvider = routingProvider;
    this.screenFactoryProvider = screenFactoryProvider;
  }

  public static ImageCacheFactory create(javax.inject.Provider<ScreenRouting> routingProvider, javax.inject.Provider<ScreenFactory> screenFactoryProvider) {
    return new ImageCacheFactory(routingProvider, screenFactoryProvider);
  }

  public static NewsHandler provideInstance(ScreenRouting routing, ScreenFactory screenFactory) {
    // The arguments go in as routing then screenFactory, and a null module result becomes a
    // NullPointerException through checkNotNullFromProvides.
    return dagger.internal.Preconditions.checkNotNullFromProvides(InviteFlowModule.INSTANCE.provideNavigationRouter(routing, screenFactory));
  }

  @Override
  public NewsHandler get() {
    return provideInstance(routingProvider.get(), screenFactoryProvider.get());
  }
}
