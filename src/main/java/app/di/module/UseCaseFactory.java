package app.di.module;

import app.activity.ActivityHost;
import app.di.factories.InviteSender;

/**
 * Supplies InviteSender from InviteModule, built from the ActivityHost the delegate returns.
 */
public final class UseCaseFactory
implements k70.c_2<InviteSender> {
    private final l70.a_2<ActivityHost> delegate;

    public UseCaseFactory(l70.a_2<ActivityHost> delegate) {
        this.delegate = delegate;
    }

    public static UseCaseFactory create(l70.a_2<ActivityHost> delegate) {
        return new UseCaseFactory(delegate);
    }

    public static InviteSender provide(ActivityHost activityHost) {
        return k70.f_2.e(InviteModule.INSTANCE.provideInviteScreenNavigator(activityHost));
    }

    /**
     * The ActivityHost is looked up on each call, so every result uses the delegate's current
     * value.
     */
    @Override
    public InviteSender get() {
        return UseCaseFactory.provide(this.delegate.get());
    }
}
