package app.di4;

import app.data.PlaceRepository;
import k70.c_2;
import k70.f_2;
import l70.a_2;

/**
 * The imported PlaceRepository is the app.data one. Both inputs share that simple name, so they
 * must stay fully qualified to resolve to their own packages.
 */
public final class ViewModelFactory implements c_2<PlaceRepository> {
    private final DataModule module;
    private final a_2<app.groups5.PlaceRepository> channel;
    private final a_2<app.places7.PlaceRepository> repository;

    public ViewModelFactory(DataModule module, a_2<app.groups5.PlaceRepository> channel, a_2<app.places7.PlaceRepository> repository) {
        this.module = module;
        this.channel = channel;
        this.repository = repository;
    }

    public static ViewModelFactory create(DataModule module, a_2<app.groups5.PlaceRepository> channel, a_2<app.places7.PlaceRepository> repository) {
        return new ViewModelFactory(module, channel, repository);
    }

    /**
     * The channel argument has the type ChannelFactory supplies, and repository has the type
     * RepositoryFactory supplies.
     */
    public static PlaceRepository provide(DataModule module, app.groups5.PlaceRepository channel, app.places7.PlaceRepository repository) {
        return f_2.e(module.provideRepository(channel, repository));
    }

    @Override
    public PlaceRepository get() {
        return provide(module, channel.get(), repository.get());
    }
}
