/*
 * Dagger factory for an InviteLinkStore with no inputs, so create() returns one shared factory.
 * get() calls InviteModule.provideInviteLinkStore through the static provide on each call.
 */
package app.di.module;

import app.contacts.InviteLinkStore;

public final class DefaultsFactory
implements dagger.internal.Factory<InviteLinkStore> {

    /**
     * Holder class initialization creates the single instance lazily, and the JVM makes it
     * thread-safe.
     */
    private static final class DefaultsHolder {
        private static final DefaultsFactory INSTANCE = new DefaultsFactory();

        static DefaultsFactory instance() {
            return INSTANCE;
        }
    }

    public static DefaultsFactory create() {
        return DefaultsHolder.instance();
    }

    public static InviteLinkStore provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(InviteModule.INSTANCE.provideInviteLinkStore());
    }

    @Override
    public InviteLinkStore get() {
        return DefaultsFactory.provide();
    }
}
