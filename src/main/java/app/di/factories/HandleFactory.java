package app.di.factories;

import k70.c_2;

import l70.a_2;

/**
 * Each get() builds a new InviteLinkProvider around the LinkHelper that handlerProvider returns at
 * that moment.
 */
public final class HandleFactory implements c_2<InviteLinkProvider> {

    private final a_2<LinkHelper> handlerProvider;

    public HandleFactory(a_2<LinkHelper> handlerProvider) {
        this.handlerProvider = handlerProvider;
    }

    public static HandleFactory create(a_2<LinkHelper> handlerProvider) {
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
