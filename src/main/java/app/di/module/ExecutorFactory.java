/*
 * Static helper that builds a UserIdMapper from a JsonSerializer via
 * PlacesModule.provideUserIdMapper, rejecting null.
 */
package app.di.module;

import overrides.JsonSerializer;
import user.identity.UserIdMapper;

public final class ExecutorFactory
{
    public static UserIdMapper provide(JsonSerializer jsonSerializer) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(PlacesModule.INSTANCE.provideUserIdMapper(jsonSerializer));
    }
}
