package app.di.module;

import app.activity.ActivityHost;
import app.profile.data.UserDataCleaner;

/**
 * Supplies UserDataCleaner from InviteModule, built from the ActivityHost the delegate returns.
 */
public final class ScreenFactory
implements k70.c_2<UserDataCleaner> {
    private final l70.a_2<ActivityHost> delegate;

    public ScreenFactory(l70.a_2<ActivityHost> delegate) {
        this.delegate = delegate;
    }

    public static ScreenFactory create(l70.a_2<ActivityHost> delegate) {
        return new ScreenFactory(delegate);
    }

    public static UserDataCleaner provide(ActivityHost activityHost) {
        return k70.f_2.e(InviteModule.INSTANCE.provideProfileRouter(activityHost));
    }

    /**
     * The ActivityHost is fetched anew on each call before the module runs; nothing is cached.
     */
    @Override
    public UserDataCleaner get() {
        return ScreenFactory.provide(this.delegate.get());
    }
}
