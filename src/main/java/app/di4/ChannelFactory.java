/*
 * Turns a PlaceApi into the app.groups5 PlaceRepository through
 * DataModule.provideRemoteDataSource. ViewModelFactory takes that repository type as its channel
 * input.
 */
package app.di4;

import app.api.PlaceApi;
import app.groups5.PlaceRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChannelFactory implements Factory<PlaceRepository> {
    private final DataModule module;
    private final Provider<PlaceApi> source;

    public ChannelFactory(DataModule module, Provider<PlaceApi> source) {
        this.module = module;
        this.source = source;
    }

    public static ChannelFactory create(DataModule module, Provider<PlaceApi> source) {
        return new ChannelFactory(module, source);
    }

    public static PlaceRepository provide(DataModule module, PlaceApi placeApi) {
        return Preconditions.checkNotNullFromProvides(module.provideRemoteDataSource(placeApi));
    }

    @Override
    public PlaceRepository get() {
        // The PlaceApi Provider is resolved on each call, while the stored DataModule is reused
        // for all of them.
        return provide(module, source.get());
    }
}
