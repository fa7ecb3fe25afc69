package app.dashboard;

import app.groups.SelectActiveGroupUseCase;
import app.groups.data.GroupRepository;
import app.location2.LocationGroupRepository;

import k70.c_2;
import l70.a_2;

/**
 * Yields a new SyncGroupLocations on every get(); the three dependencies are looked up again on
 * each call and are not cached here.
 */
public final class TripleProviderFactory implements c_2<SyncGroupLocations> {
    private final a_2<LocationGroupRepository> firstProvider;
    private final a_2<GroupRepository> secondProvider;
    private final a_2<SelectActiveGroupUseCase> thirdProvider;

    /**
     * Providers are stored without null checks, so a null provider fails only when get() is first
     * called.
     */
    public TripleProviderFactory(a_2<LocationGroupRepository> firstProvider, a_2<GroupRepository> secondProvider, a_2<SelectActiveGroupUseCase> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static TripleProviderFactory create(a_2<LocationGroupRepository> firstProvider, a_2<GroupRepository> secondProvider, a_2<SelectActiveGroupUseCase> thirdProvider) {
        return new TripleProviderFactory(firstProvider, secondProvider, thirdProvider);
    }

    public static SyncGroupLocations newInstance(LocationGroupRepository locationGroupRepository, GroupRepository groupRepository, SelectActiveGroupUseCase selectActiveGroupUseCase) {
        return new SyncGroupLocations(locationGroupRepository, groupRepository, selectActiveGroupUseCase);
    }

    @Override
    public SyncGroupLocations get() {
        // Java evaluates arguments left to right, so the location repository is fetched first,
        // then the group repository, then the use case.
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
    }
}
