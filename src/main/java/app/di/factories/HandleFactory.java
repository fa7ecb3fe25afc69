/*
 * Makes an InviteLinkProvider around one LinkHelper. get() reads the provider and constructs a new
 * InviteLinkProvider on each call, with no caching or null check; both types sit in this package.
 */
package app.di.factories;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HandleFactory implements Factory<InviteLinkProvider> {

    private final Provider<LinkHelper> handlerProvider;

    public HandleFactory(Provider<LinkHelper> handlerProvider) {
        this.handlerProvider = handlerProvider;
    }

    public static HandleFactory create(Provider<LinkHelper> handlerProvider) {
        return new HandleFactory(handlerProvider);
    }

    public static InviteLinkProvider provide(LinkHelper linkHelper) {
        return new InviteLinkProvider(linkHelper);
    }

    @Override
    public InviteLinkProvider get() {
        return provide(handlerProvider.get());
    }
}
