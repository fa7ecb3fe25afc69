/*
 * Dagger factory that builds the app.places7 GroupRepository from the app.groups4 GroupsRepository
 * through GroupsModule.provideGroupRepository. This output is one of PresenterFactory's inputs.
 * get() resolves the input and calls the static provide.
 */
package app.di.module;

import app.groups4.GroupsRepository;
import app.places7.GroupRepository;

public final class TrackerSourceFactory
implements dagger.internal.Factory<GroupRepository> {
    private final javax.inject.Provider<GroupsRepository> delegate;

    public TrackerSourceFactory(javax.inject.Provider<GroupsRepository> delegate) {
        this.delegate = delegate;
    }

    public static TrackerSourceFactory create(javax.inject.Provider<GroupsRepository> delegate) {
        return new TrackerSourceFactory(delegate);
    }

    public static GroupRepository provide(GroupsRepository groupsRepository) {
        // Throws NullPointerException if the module returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(GroupsModule.INSTANCE.provideGroupRepository(groupsRepository));
    }

    @Override
    public GroupRepository get() {
        return TrackerSourceFactory.provide(this.delegate.get());
    }
}
