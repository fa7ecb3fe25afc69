/*
 * Makes an AcceptInviteUseCase from an InviteService and a SelectGroupById. get() reads both
 * providers and passes them to provide, which calls the constructor directly, so every get() gives
 * a new instance. AcceptInviteUseCase has no import, so it lives in this package.
 */
package app.di.factories;

import app.groups.SelectGroupById;

import app.invite8.InviteService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoundPairFactory implements Factory<AcceptInviteUseCase> {

    private final Provider<InviteService> firstProvider;
    private final Provider<SelectGroupById> secondProvider;

    public BoundPairFactory(Provider<InviteService> firstProvider, Provider<SelectGroupById> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static BoundPairFactory create(Provider<InviteService> firstProvider, Provider<SelectGroupById> secondProvider) {
        return new BoundPairFactory(firstProvider, secondProvider);
    }

    public static AcceptInviteUseCase provide(InviteService inviteService, SelectGroupById selectGroupById) {
        return new AcceptInviteUseCase(inviteService, selectGroupById);
    }

    @Override
    public AcceptInviteUseCase get() {
        return provide(firstProvider.get(), secondProvider.get());
    }
}
