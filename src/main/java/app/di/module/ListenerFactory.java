package app.di.module;

import android.app.Application;
import auth.InviteTracker;

/**
 * Supplies InviteTracker from WebLoginModule, built from the Application the delegate returns.
 */
public final class ListenerFactory
implements k70.c_2<InviteTracker> {
    private final l70.a_2<Application> delegate;

    public ListenerFactory(l70.a_2<Application> delegate) {
        this.delegate = delegate;
    }

    public static ListenerFactory create(l70.a_2<Application> delegate) {
        return new ListenerFactory(delegate);
    }

    public static InviteTracker provide(Application application) {
        return k70.f_2.e(WebLoginModule.INSTANCE.provideInviteTracker(application));
    }

    /**
     * Each get() re-reads the Application and invokes the module; no tracker is stored.
     */
    @Override
    public InviteTracker get() {
        return ListenerFactory.provide(this.delegate.get());
    }
}
