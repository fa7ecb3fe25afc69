/*
 * Dagger factory that builds the app.groups.data GroupRepository through
 * GroupsModule.provideGroupsManager from six inputs. Those are two other GroupRepository types, a
 * PlaceRepository, AnalyticsEvents, an ActiveGroupStorage and GroupStats. The constructor only
 * stores the providers. get() resolves all six and passes them to the static provide, which throws
 * NullPointerException if the module returns null.
 */
package app.di.module;

import app.promo6.AnalyticsEvents;
import app.promo6.GroupStats;
import app.groups.data.GroupRepository;
import app.places7.ActiveGroupStorage;
import app.places7.PlaceRepository;

public final class PresenterFactory
implements dagger.internal.Factory<GroupRepository> {
    /**
     * Supplies the app.groups5 GroupRepository, the type WorkerFactory builds. Three
     * GroupRepository types differ only by package here, so the two inputs are written fully
     * qualified.
     */
    private final javax.inject.Provider<app.groups5.GroupRepository> workerProvider;
    /**
     * Supplies the app.places7 GroupRepository, the type TrackerSourceFactory builds.
     */
    private final javax.inject.Provider<app.places7.GroupRepository> bindingProvider;
    private final javax.inject.Provider<PlaceRepository> policyProvider;
    private final javax.inject.Provider<AnalyticsEvents> sessionProvider;
    /**
     * Supplies the ActiveGroupStorage, the type ReceiverFactory builds.
     */
    private final javax.inject.Provider<ActiveGroupStorage> storeProvider;
    /**
     * Supplies the GroupStats argument.
     */
    private final javax.inject.Provider<GroupStats> clockProvider;

    public PresenterFactory(javax.inject.Provider<app.groups5.GroupRepository> workerProvider, javax.inject.Provider<app.places7.GroupRepository> bindingProvider, javax.inject.Provider<PlaceRepository> policyProvider, javax.inject.Provider<AnalyticsEvents> sessionProvider, javax.inject.Provider<ActiveGroupStorage> storeProvider, javax.inject.Provider<GroupStats> clockProvider) {
        this.workerProvider = workerProvider;
        this.bindingProvider = bindingProvider;
        this.policyProvider = policyProvider;
        this.sessionProvider = sessionProvider;
        this.storeProvider = storeProvider;
        this.clockProvider = clockProvider;
    }

    public static PresenterFactory create(javax.inject.Provider<app.groups5.GroupRepository> workerProvider, javax.inject.Provider<app.places7.GroupRepository> bindingProvider, javax.inject.Provider<PlaceRepository> policyProvider, javax.inject.Provider<AnalyticsEvents> sessionProvider, javax.inject.Provider<ActiveGroupStorage> storeProvider, javax.inject.Provider<GroupStats> clockProvider) {
        return new PresenterFactory(workerProvider, bindingProvider, policyProvider, sessionProvider, storeProvider, clockProvider);
    }

    /**
     * Parameter order must match provideGroupsManager exactly. Swapping the first two would not
     * compile, because their types differ even though both are named GroupRepository.
     */
    public static GroupRepository provide(app.groups5.GroupRepository remoteGroupsDataSource, app.places7.GroupRepository localGroupsDataSource, PlaceRepository placeRepository, AnalyticsEvents analyticsEvents, ActiveGroupStorage activeGroupStorage, GroupStats groupStats) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(GroupsModule.INSTANCE.provideGroupsManager(remoteGroupsDataSource, localGroupsDataSource, placeRepository, analyticsEvents, activeGroupStorage, groupStats));
    }

    @Override
    public GroupRepository get() {
        // Java evaluates these arguments left to right, so the six providers are resolved in
        // declaration order on every call.
        return PresenterFactory.provide(this.workerProvider.get(), this.bindingProvider.get(), this.policyProvider.get(), this.sessionProvider.get(), this.storeProvider.get(), this.clockProvider.get());
    }
}
