package app.unsubscribe;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new SetUnsubscribeOfferShowing from its providers.
 */
public final class SetUnsubscribeOfferShowingProvider implements Factory<SetUnsubscribeOfferShowing> {
  private final Provider<Context> contextProvider;

  public SetUnsubscribeOfferShowingProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static SetUnsubscribeOfferShowingProvider create(Provider<Context> contextProvider) {
    return new SetUnsubscribeOfferShowingProvider(contextProvider);
  }

  public static SetUnsubscribeOfferShowingProvider a(Provider<Context> contextProvider) {
    return create(contextProvider);
  }

  public static SetUnsubscribeOfferShowing newInstance(Context context) {
    return new SetUnsubscribeOfferShowing(context);
  }

  @Override
  public SetUnsubscribeOfferShowing get() {
    return newInstance(contextProvider.get());
  }
}
