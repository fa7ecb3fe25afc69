package app.di4;

import app.api.PlaceApi;
import app.groups5.PlaceRepository;
import k70.c_2;
import k70.f_2;
import l70.a_2;

/**
 * Supplies the app.groups5 PlaceRepository from a PlaceApi. ViewModelFactory takes this type as
 * its channel argument.
 */
public final class ChannelFactory implements c_2<PlaceRepository> {
    private final DataModule module;
    private final a_2<PlaceApi> source;

    public ChannelFactory(DataModule module, a_2<PlaceApi> source) {
        this.module = module;
        this.source = source;
    }

    public static ChannelFactory create(DataModule module, a_2<PlaceApi> source) {
        return new ChannelFactory(module, source);
    }

    public static PlaceRepository provide(DataModule module, PlaceApi placeApi) {
        return f_2.e(module.provideRemoteDataSource(placeApi));
    }

    @Override
    public PlaceRepository get() {
        // The PlaceApi is resolved on each call; nothing is cached.
        return provide(module, source.get());
    }
}
