package app.dashboard;

import app.di9.CachedProfileProvider;
import app.groups.data.GroupRepository;
import app.limits.ActiveGroupPremium;
import app.location2.LocationGroupRepository;
import distance.DistanceCalculator;

import k70.c_2;
import l70.a_2;

/**
 * Wires six dependencies into a new GroupMemberLocationsUseCase on every get(). None are cached
 * here.
 */
public final class SixProviderFactory implements c_2<GroupMemberLocationsUseCase> {
    private final a_2<LocationGroupRepository> firstProvider;
    private final a_2<GroupRepository> secondProvider;
    private final a_2<CachedProfileProvider> thirdProvider;
    private final a_2<GetCurrentLocationUseCase> fourthProvider;
    private final a_2<ActiveGroupPremium> fifthProvider;
    private final a_2<DistanceCalculator> sixthProvider;

    /**
     * The six providers are kept in constructor order with no null checks. A missing one throws
     * only on get().
     */
    public SixProviderFactory(a_2<LocationGroupRepository> firstProvider, a_2<GroupRepository> secondProvider, a_2<CachedProfileProvider> thirdProvider, a_2<GetCurrentLocationUseCase> fourthProvider, a_2<ActiveGroupPremium> fifthProvider, a_2<DistanceCalculator> sixthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }

    public static SixProviderFactory create(a_2<LocationGroupRepository> firstProvider, a_2<GroupRepository> secondProvider, a_2<CachedProfileProvider> thirdProvider, a_2<GetCurrentLocationUseCase> fourthProvider, a_2<ActiveGroupPremium> fifthProvider, a_2<DistanceCalculator> sixthProvider) {
        return new SixProviderFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider);
    }

    /**
     * Parameter order must stay aligned with the GroupMemberLocationsUseCase constructor. Several
     * types are distinct, so a swap would not compile. Reordering here and in create together
     * keeps callers consistent.
     */
    public static GroupMemberLocationsUseCase newInstance(LocationGroupRepository locationGroupRepository, GroupRepository groupRepository, CachedProfileProvider cachedProfileProvider, GetCurrentLocationUseCase getCurrentLocationUseCase, ActiveGroupPremium activeGroupPremium, DistanceCalculator distanceCalculator) {
        return new GroupMemberLocationsUseCase(locationGroupRepository, groupRepository, cachedProfileProvider, getCurrentLocationUseCase, activeGroupPremium, distanceCalculator);
    }

    @Override
    public GroupMemberLocationsUseCase get() {
        // Providers are queried left to right, first through sixth. Any failure in an earlier one
        // stops the later ones from being asked.
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get(), this.fourthProvider.get(), this.fifthProvider.get(), this.sixthProvider.get());
    }
}
