package app.di.module;

import serialization.JsonSerializer;
import user.identity.UserIdMapper;

public final class ExecutorFactory
implements dagger.internal.Factory<UserIdMapper> {
    /**
     * Static only: the caller supplies the JsonSerializer for PlacesModule.
     */
    public static UserIdMapper provide(JsonSerializer jsonSerializer) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(PlacesModule.INSTANCE.provideHistoryStore(jsonSerializer));
    }
}
