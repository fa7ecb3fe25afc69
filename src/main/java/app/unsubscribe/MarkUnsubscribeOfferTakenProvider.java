package app.unsubscribe;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new MarkUnsubscribeOfferTaken from its providers.
 */
public final class MarkUnsubscribeOfferTakenProvider implements Factory<MarkUnsubscribeOfferTaken> {
  private final Provider<Context> contextProvider;

  public MarkUnsubscribeOfferTakenProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MarkUnsubscribeOfferTakenProvider create(Provider<Context> contextProvider) {
    return new MarkUnsubscribeOfferTakenProvider(contextProvider);
  }

  public static MarkUnsubscribeOfferTakenProvider a(Provider<Context> contextProvider) {
    return create(contextProvider);
  }

  public static MarkUnsubscribeOfferTaken newInstance(Context context) {
    return new MarkUnsubscribeOfferTaken(context);
  }

  @Override
  public MarkUnsubscribeOfferTaken get() {
    return newInstance(contextProvider.get());
  }
}
