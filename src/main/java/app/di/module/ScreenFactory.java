/*
 * Dagger factory that builds a UserDataCleaner from an ActivityHost through
 * InviteModule.provideProfileRouter. get() resolves the host and delegates to the static provide,
 * which throws NullPointerException on null.
 */
package app.di.module;

import app.activity.ActivityHost;
import app.profile.data.UserDataCleaner;

public final class ScreenFactory
implements dagger.internal.Factory<UserDataCleaner> {
    private final javax.inject.Provider<ActivityHost> delegate;

    public ScreenFactory(javax.inject.Provider<ActivityHost> delegate) {
        this.delegate = delegate;
    }

    public static ScreenFactory create(javax.inject.Provider<ActivityHost> delegate) {
        return new ScreenFactory(delegate);
    }

    public static UserDataCleaner provide(ActivityHost activityHost) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(InviteModule.INSTANCE.provideProfileRouter(activityHost));
    }

    @Override
    public UserDataCleaner get() {
        // The host is resolved anew on every call.
        return ScreenFactory.provide(this.delegate.get());
    }
}
