/*
 * Dagger factory for SessionState: get() takes the Application from its provider and passes it to
 * the static provide, which calls WebLoginModule.provideSessionState.
 */
package app.di.module;

import android.app.Application;
import auth.SessionState;

public final class ListenerFactory
implements dagger.internal.Factory<SessionState> {
    private final javax.inject.Provider<Application> delegate;

    public ListenerFactory(javax.inject.Provider<Application> delegate) {
        this.delegate = delegate;
    }

    public static ListenerFactory create(javax.inject.Provider<Application> delegate) {
        return new ListenerFactory(delegate);
    }

    public static SessionState provide(Application application) {
        // A null module result throws NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(WebLoginModule.INSTANCE.provideSessionState(application));
    }

    @Override
    public SessionState get() {
        return ListenerFactory.provide(this.delegate.get());
    }
}
