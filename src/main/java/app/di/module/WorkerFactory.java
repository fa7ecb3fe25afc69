package app.di.module;

import android.content.Context;
import app.api.GroupApi;
import app.groups.remote.RemoteGroupsDataSource;
import profile.ProfileRepository;

/**
 * Supplies RemoteGroupsDataSource from GroupsModule, built from a Context, a GroupApi and a
 * ProfileRepository.
 */
public final class WorkerFactory
implements k70.c_2<RemoteGroupsDataSource> {
    private final l70.a_2<Context> contextProvider;
    private final l70.a_2<GroupApi> clientProvider;
    private final l70.a_2<ProfileRepository> keyProvider;

    public WorkerFactory(l70.a_2<Context> contextProvider, l70.a_2<GroupApi> clientProvider, l70.a_2<ProfileRepository> keyProvider) {
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
        this.keyProvider = keyProvider;
    }

    public static WorkerFactory create(l70.a_2<Context> contextProvider, l70.a_2<GroupApi> clientProvider, l70.a_2<ProfileRepository> keyProvider) {
        return new WorkerFactory(contextProvider, clientProvider, keyProvider);
    }

    /**
     * Arguments reach provideRemoteGroupsDataSource in this order; get() must pass them the same
     * way.
     */
    public static RemoteGroupsDataSource provide(Context context, GroupApi groupApi, ProfileRepository profileRepository) {
        return k70.f_2.e(GroupsModule.INSTANCE.provideRemoteGroupsDataSource(context, groupApi, profileRepository));
    }

    /**
     * All three providers are read, in order, on every call; nothing is stored.
     */
    @Override
    public RemoteGroupsDataSource get() {
        return WorkerFactory.provide(this.contextProvider.get(), this.clientProvider.get(), this.keyProvider.get());
    }
}
