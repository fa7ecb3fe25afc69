/*
 * Supplies a HistoryTextProvider2 for Dagger: get() takes a Context from its provider and passes
 * it through provideInstance to HistoryModule.INSTANCE.provideHistoryTextProvider, and
 * checkNotNullFromProvides throws NullPointerException if the module returns null.
 */
package app.component2;

import android.content.Context;

import app.history3.HistoryTextProvider2;

@SuppressWarnings("all")

public final class GatewayFactory implements dagger.internal.Factory<HistoryTextProvider2> {
  private final javax.inject.Provider<Context> contextProvider;

  public GatewayFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static GatewayFactory create(javax.inject.Provider<Context> contextProvider) {
    return new GatewayFactory(contextProvider);
  }

  public static HistoryTextProvider2 provideInstance(Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(HistoryModule.INSTANCE.provideHistoryTextProvider(context));
  }

  @Override
  public HistoryTextProvider2 get() {
    return provideInstance(contextProvider.get());
  }
}
