/*
 * Builds GroupMemberLocationsUseCase objects from six dependencies: the location-group and group
 * repositories, CachedProfileProvider, a GetCurrentLocationUseCase, ActiveGroupPremium and a
 * DistanceCalculator. The constructor and create only store the six providers. Each get() call
 * resolves them in declaration order, first through sixth. newInstance passes the six values in
 * the same order to the GroupMemberLocationsUseCase constructor, so every call yields a new use
 * case.
 */
package app.dashboard;

import app.di9.CachedProfileProvider;
import app.groups.data.GroupRepository;
import app.limits.ActiveGroupPremium;
import app.location2.LocationGroupRepository;
import distance.DistanceCalculator;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SixProviderFactory implements Factory<GroupMemberLocationsUseCase> {
    private final Provider<LocationGroupRepository> firstProvider;
    private final Provider<GroupRepository> secondProvider;
    private final Provider<CachedProfileProvider> thirdProvider;
    /**
     * This value is itself a use case from this package; GetCurrentLocationUseCaseFactory builds
     * that type around a LocationSyncRepository.
     */
    private final Provider<GetCurrentLocationUseCase> fourthProvider;
    private final Provider<ActiveGroupPremium> fifthProvider;
    private final Provider<DistanceCalculator> sixthProvider;

    /**
     * No provider is resolved or null-checked here; all six are first read in get().
     */
    public SixProviderFactory(Provider<LocationGroupRepository> firstProvider, Provider<GroupRepository> secondProvider, Provider<CachedProfileProvider> thirdProvider, Provider<GetCurrentLocationUseCase> fourthProvider, Provider<ActiveGroupPremium> fifthProvider, Provider<DistanceCalculator> sixthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }

    public static SixProviderFactory create(Provider<LocationGroupRepository> firstProvider, Provider<GroupRepository> secondProvider, Provider<CachedProfileProvider> thirdProvider, Provider<GetCurrentLocationUseCase> fourthProvider, Provider<ActiveGroupPremium> fifthProvider, Provider<DistanceCalculator> sixthProvider) {
        return new SixProviderFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider);
    }

    public static GroupMemberLocationsUseCase newInstance(LocationGroupRepository locationGroupRepository, GroupRepository groupRepository, CachedProfileProvider cachedProfileProvider, GetCurrentLocationUseCase getCurrentLocationUseCase, ActiveGroupPremium activeGroupPremium, DistanceCalculator distanceCalculator) {
        return new GroupMemberLocationsUseCase(locationGroupRepository, groupRepository, cachedProfileProvider, getCurrentLocationUseCase, activeGroupPremium, distanceCalculator);
    }

    @Override
    public GroupMemberLocationsUseCase get() {
        // Each parameter has a distinct type, so swapping two arguments in this call would fail to
        // compile rather than wire the wrong dependency.
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get(), this.fourthProvider.get(), this.fifthProvider.get(), this.sixthProvider.get());
    }
}
