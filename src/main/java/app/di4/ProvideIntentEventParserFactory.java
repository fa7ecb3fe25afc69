/*
 * Wraps AppModule.INSTANCE.provideNotificationParser so the IntentEventParser binding is built
 * from a DeepLinkParser resolved at get() time. The static provide lets a caller that already
 * holds a DeepLinkParser skip the provider. In both paths a null result from the module raises
 * NullPointerException.
 */
package app.di4;

import app.driving.IntentEventParser;
import app.push2.DeepLinkParser;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideIntentEventParserFactory
        implements Factory<IntentEventParser> {
    private final Provider<DeepLinkParser> dependencyProvider;

    public ProvideIntentEventParserFactory(Provider<DeepLinkParser> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public IntentEventParser get() {
        return provide(dependencyProvider.get());
    }

    public static ProvideIntentEventParserFactory create(
            Provider<DeepLinkParser> dependencyProvider) {
        return new ProvideIntentEventParserFactory(dependencyProvider);
    }

    public static IntentEventParser provide(DeepLinkParser dependency) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNotificationParser(
                dependency));
    }
}
