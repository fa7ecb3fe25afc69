/*
 * Produces an AppLinkHandler from the AppModule2 it was given, with no other inputs. Each get()
 * asks the module again and rejects a null result with a NullPointerException.
 */
package app.di4;

import app.linking.AppLinkHandler;

public final class AppLinkHandlerFactory implements dagger.internal.Factory<AppLinkHandler> {
  private final AppModule2 module;

  public AppLinkHandlerFactory(AppModule2 module) {
    this.module = module;
  }

  public static AppLinkHandlerFactory create(AppModule2 module) {
    return new AppLinkHandlerFactory(module);
  }

  public static AppLinkHandler provideAppLinkHandler(AppModule2 instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAppLinkHandler());
  }

  @Override
  public AppLinkHandler get() {
    return provideAppLinkHandler(module);
  }
}
