/*
 * Dagger factory that builds an InviteSender from an ActivityHost through
 * InviteModule.provideInviteScreenNavigator. get() resolves the host and forwards it to the static
 * provide, which rejects null with NullPointerException.
 */
package app.di.module;

import app.activity.ActivityHost;
import app.di.factories.InviteSender;

public final class UseCaseFactory
implements dagger.internal.Factory<InviteSender> {
    private final javax.inject.Provider<ActivityHost> delegate;

    public UseCaseFactory(javax.inject.Provider<ActivityHost> delegate) {
        this.delegate = delegate;
    }

    public static UseCaseFactory create(javax.inject.Provider<ActivityHost> delegate) {
        return new UseCaseFactory(delegate);
    }

    public static InviteSender provide(ActivityHost activityHost) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(InviteModule.INSTANCE.provideInviteScreenNavigator(activityHost));
    }

    @Override
    public InviteSender get() {
        // The host is resolved on every call.
        return UseCaseFactory.provide(this.delegate.get());
    }
}
