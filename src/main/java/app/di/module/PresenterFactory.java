package app.di.module;

import app.promo6.AnalyticsEvents;
import app.promo6.GroupStats;
import app.groups.data.GroupRepository;
import app.places7.ActiveGroupStorage;
import app.groups.local.LocalGroupsDataSource;
import app.places7.PlaceRepository;
import app.groups.remote.RemoteGroupsDataSource;

/**
 * Supplies GroupRepository from GroupsModule, combining remote and local group sources, places,
 * analytics, the active-group store and group stats.
 */
public final class PresenterFactory
implements k70.c_2<GroupRepository> {
    private final l70.a_2<RemoteGroupsDataSource> workerProvider;
    private final l70.a_2<LocalGroupsDataSource> bindingProvider;
    private final l70.a_2<PlaceRepository> policyProvider;
    private final l70.a_2<AnalyticsEvents> sessionProvider;
    private final l70.a_2<ActiveGroupStorage> storeProvider;
    private final l70.a_2<GroupStats> clockProvider;

    /**
     * Only stores the six providers; none is read until get().
     */
    public PresenterFactory(l70.a_2<RemoteGroupsDataSource> workerProvider, l70.a_2<LocalGroupsDataSource> bindingProvider, l70.a_2<PlaceRepository> policyProvider, l70.a_2<AnalyticsEvents> sessionProvider, l70.a_2<ActiveGroupStorage> storeProvider, l70.a_2<GroupStats> clockProvider) {
        this.workerProvider = workerProvider;
        this.bindingProvider = bindingProvider;
        this.policyProvider = policyProvider;
        this.sessionProvider = sessionProvider;
        this.storeProvider = storeProvider;
        this.clockProvider = clockProvider;
    }

    public static PresenterFactory create(l70.a_2<RemoteGroupsDataSource> workerProvider, l70.a_2<LocalGroupsDataSource> bindingProvider, l70.a_2<PlaceRepository> policyProvider, l70.a_2<AnalyticsEvents> sessionProvider, l70.a_2<ActiveGroupStorage> storeProvider, l70.a_2<GroupStats> clockProvider) {
        return new PresenterFactory(workerProvider, bindingProvider, policyProvider, sessionProvider, storeProvider, clockProvider);
    }

    /**
     * Arguments reach provideGroupsRepository in this exact order, remote source before local;
     * get() must keep the same order.
     */
    public static GroupRepository provide(RemoteGroupsDataSource remoteGroupsDataSource, LocalGroupsDataSource localGroupsDataSource, PlaceRepository placeRepository, AnalyticsEvents analyticsEvents, ActiveGroupStorage activeGroupStorage, GroupStats groupStats) {
        return k70.f_2.e(GroupsModule.INSTANCE.provideGroupsRepository(remoteGroupsDataSource, localGroupsDataSource, placeRepository, analyticsEvents, activeGroupStorage, groupStats));
    }

    /**
     * Providers are read left to right on every call, so the remote source is resolved first; no
     * repository is cached.
     */
    @Override
    public GroupRepository get() {
        return PresenterFactory.provide(this.workerProvider.get(), this.bindingProvider.get(), this.policyProvider.get(), this.sessionProvider.get(), this.storeProvider.get(), this.clockProvider.get());
    }
}
