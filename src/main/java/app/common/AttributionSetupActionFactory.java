package app.common;

import app.driving.IntentEventParser;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new DeeplinkIntentMapper from its providers.
 */
public final class AttributionSetupActionFactory implements Factory<DeeplinkIntentMapper> {
  private final Provider<IntentEventParser> intentEventParserProvider;

  public AttributionSetupActionFactory(Provider<IntentEventParser> intentEventParserProvider) {
    this.intentEventParserProvider = intentEventParserProvider;
  }

  public static AttributionSetupActionFactory create(Provider<IntentEventParser> intentEventParserProvider) {
    return new AttributionSetupActionFactory(intentEventParserProvider);
  }

  public static DeeplinkIntentMapper newInstance(IntentEventParser intentEventParser) {
    return new DeeplinkIntentMapper(intentEventParser);
  }

  @Override
  public DeeplinkIntentMapper get() {
    return newInstance(intentEventParserProvider.get());
  }
}
