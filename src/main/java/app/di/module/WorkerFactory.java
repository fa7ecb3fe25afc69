/*
 * Dagger factory that builds the app.groups5 GroupRepository from a Context, a GroupApi and the
 * profile ProfileRepository through GroupsModule.provideRemoteGroupsDataSource. This output is one
 * of PresenterFactory's inputs. get() resolves the three providers in that order and hands them to
 * the static provide, which throws NullPointerException on null.
 */
package app.di.module;

import android.content.Context;
import app.api.GroupApi;
import app.groups5.GroupRepository;
import profile.ProfileRepository;

public final class WorkerFactory
implements dagger.internal.Factory<GroupRepository> {
    private final javax.inject.Provider<Context> contextProvider;
    /**
     * Supplies the GroupApi, the type CacheFactory builds.
     */
    private final javax.inject.Provider<GroupApi> clientProvider;
    /**
     * Supplies the profile ProfileRepository, the same input type ReminderFactory uses.
     */
    private final javax.inject.Provider<ProfileRepository> keyProvider;

    public WorkerFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<GroupApi> clientProvider, javax.inject.Provider<ProfileRepository> keyProvider) {
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
        this.keyProvider = keyProvider;
    }

    public static WorkerFactory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<GroupApi> clientProvider, javax.inject.Provider<ProfileRepository> keyProvider) {
        return new WorkerFactory(contextProvider, clientProvider, keyProvider);
    }

    public static GroupRepository provide(Context context, GroupApi groupApi, ProfileRepository profileRepository) {
        // The argument order (context, group API, profile repository) matches the module method.
        return dagger.internal.Preconditions.checkNotNullFromProvides(GroupsModule.INSTANCE.provideRemoteGroupsDataSource(context, groupApi, profileRepository));
    }

    @Override
    public GroupRepository get() {
        return WorkerFactory.provide(this.contextProvider.get(), this.clientProvider.get(), this.keyProvider.get());
    }
}
