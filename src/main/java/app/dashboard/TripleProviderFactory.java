/*
 * Builds SyncGroupLocations objects from a LocationGroupRepository, a GroupRepository and a
 * SelectActiveGroupUseCase. The providers are stored at construction and resolved in that order at
 * each get() call. newInstance then forwards the three values to the SyncGroupLocations
 * constructor, giving a new object each time.
 */
package app.dashboard;

import app.groups.SelectActiveGroupUseCase;
import app.groups.data.GroupRepository;
import app.location2.LocationGroupRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TripleProviderFactory implements Factory<SyncGroupLocations> {
    private final Provider<LocationGroupRepository> firstProvider;
    private final Provider<GroupRepository> secondProvider;
    private final Provider<SelectActiveGroupUseCase> thirdProvider;

    /**
     * Storing providers instead of values defers creation of all three dependencies until the
     * first get().
     */
    public TripleProviderFactory(Provider<LocationGroupRepository> firstProvider, Provider<GroupRepository> secondProvider, Provider<SelectActiveGroupUseCase> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static TripleProviderFactory create(Provider<LocationGroupRepository> firstProvider, Provider<GroupRepository> secondProvider, Provider<SelectActiveGroupUseCase> thirdProvider) {
        return new TripleProviderFactory(firstProvider, secondProvider, thirdProvider);
    }

    /**
     * Direct path for callers that hold all three values.
     */
    public static SyncGroupLocations newInstance(LocationGroupRepository locationGroupRepository, GroupRepository groupRepository, SelectActiveGroupUseCase selectActiveGroupUseCase) {
        return new SyncGroupLocations(locationGroupRepository, groupRepository, selectActiveGroupUseCase);
    }

    @Override
    public SyncGroupLocations get() {
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
    }
}
