package app.di4;

import app.groups.data.PlaceRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The imported PlaceRepository is the app.data one. Both inputs share that simple name, so they
 * must stay fully qualified to resolve to their own packages.
 */
public final class ViewModelFactory implements Factory<PlaceRepository> {
    private final DataModule module;
    private final Provider<app.groups5.PlaceRepository> channel;
    private final Provider<app.places7.PlaceRepository> repository;

    public ViewModelFactory(DataModule module, Provider<app.groups5.PlaceRepository> channel, Provider<app.places7.PlaceRepository> repository) {
        this.module = module;
        this.channel = channel;
        this.repository = repository;
    }

    public static ViewModelFactory create(DataModule module, Provider<app.groups5.PlaceRepository> channel, Provider<app.places7.PlaceRepository> repository) {
        return new ViewModelFactory(module, channel, repository);
    }

    /**
     * The channel argument has the type ChannelFactory supplies, and repository has the type
     * RepositoryFactory supplies.
     */
    public static PlaceRepository provide(DataModule module, app.groups5.PlaceRepository channel, app.places7.PlaceRepository repository) {
        return Preconditions.checkNotNullFromProvides(module.provideRepository(channel, repository));
    }

    @Override
    public PlaceRepository get() {
        return provide(module, channel.get(), repository.get());
    }
}
