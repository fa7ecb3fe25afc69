/*
 * Builds the PushNotificationHandler binding from an Android Context, an Analyst and a
 * PushOpenListener via AnalyticsModule.INSTANCE.providePushNotificationHandler. get() resolves the
 * three in that order and passes them to the static provide, which rejects a null handler with
 * NullPointerException.
 */
package app.di4;

import analytics.Analyst;
import android.content.Context;
import app.push5.PushOpenListener;
import dagger.internal.Factory;
import javax.inject.Provider;
import notifications.PushNotificationHandler;

public final class ProvidePushNotificationHandlerFactory
        implements Factory<PushNotificationHandler> {
    private final Provider<Context> contextProvider;

    /**
     * Supplies the Analyst, the second argument of providePushNotificationHandler.
     */
    private final Provider<Analyst> storeProvider;

    /**
     * Supplies the PushOpenListener, the third and last argument.
     */
    private final Provider<PushOpenListener> keyProvider;

    public ProvidePushNotificationHandlerFactory(
            Provider<Context> contextProvider,
            Provider<Analyst> storeProvider,
            Provider<PushOpenListener> keyProvider) {
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
        this.keyProvider = keyProvider;
    }

    @Override
    public PushNotificationHandler get() {
        // The context, the Analyst and the listener are fetched on every call, so each handler is
        // built from the instances the providers return at that moment; nothing is kept between
        // calls.
        return provide(
                contextProvider.get(),
                storeProvider.get(),
                keyProvider.get());
    }

    public static ProvidePushNotificationHandlerFactory create(
            Provider<Context> contextProvider,
            Provider<Analyst> storeProvider,
            Provider<PushOpenListener> keyProvider) {
        return new ProvidePushNotificationHandlerFactory(contextProvider, storeProvider, keyProvider);
    }

    public static PushNotificationHandler provide(
            Context context,
            Analyst store,
            PushOpenListener key) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                AnalyticsModule.INSTANCE.providePushNotificationHandler(
                        context,
                        store,
                        key));
    }
}
