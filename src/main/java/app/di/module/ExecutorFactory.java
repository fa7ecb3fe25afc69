package app.di.module;

import serialization.JsonSerializer;
import user.identity.UserIdMapper;

public final class ExecutorFactory
implements k70.c_2<UserIdMapper> {
    /**
     * Static only: the caller supplies the JsonSerializer for PlacesModule.
     */
    public static UserIdMapper provide(JsonSerializer jsonSerializer) {
        return k70.f_2.e(PlacesModule.INSTANCE.provideHistoryStore(jsonSerializer));
    }
}
