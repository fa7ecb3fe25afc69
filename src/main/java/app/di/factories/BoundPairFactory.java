package app.di.factories;

import app.groups.SelectGroupById;

import app.invite8.InviteService;

import k70.c_2;

import l70.a_2;

/**
 * Builds a new AcceptInviteUseCase on every get(), so two get() calls yield two distinct
 * instances. firstProvider supplies InviteService and secondProvider supplies SelectGroupById.
 */
public final class BoundPairFactory implements c_2<AcceptInviteUseCase> {

    private final a_2<InviteService> firstProvider;
    private final a_2<SelectGroupById> secondProvider;

    public BoundPairFactory(a_2<InviteService> firstProvider, a_2<SelectGroupById> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static BoundPairFactory create(a_2<InviteService> firstProvider, a_2<SelectGroupById> secondProvider) {
        return new BoundPairFactory(firstProvider, secondProvider);
    }

    public static AcceptInviteUseCase provide(InviteService inviteService, SelectGroupById selectGroupById) {
        return new AcceptInviteUseCase(inviteService, selectGroupById);
    }

    @Override
    public AcceptInviteUseCase get() {
        // Both providers are queried on each call, in provide's parameter order.
        return provide(firstProvider.get(), secondProvider.get());
    }
}
