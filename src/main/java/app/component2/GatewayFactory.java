package app.component2;

import android.content.Context;

import app.history3.HistoryTextProvider2;

@SuppressWarnings("all")

public final class GatewayFactory implements k70.c_2<HistoryTextProvider2> {
  /**
   * The Context provider is resolved again on every get().
   */
  private final l70.a_2<Context> contextProvider;

  public GatewayFactory(l70.a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static GatewayFactory create(l70.a_2<Context> contextProvider) {
    return new GatewayFactory(contextProvider);
  }

  public static HistoryTextProvider2 provideInstance(Context context) {
    // Builds the history text provider from the given context via HistoryModule.
    return k70.f_2.e(HistoryModule.instance.provideHistoryTextProvider(context));
  }

  @Override
  public HistoryTextProvider2 get() {
    return provideInstance(contextProvider.get());
  }
}
