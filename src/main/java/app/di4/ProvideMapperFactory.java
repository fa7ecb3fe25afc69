package app.di4;

import app.di9.DeviceTokenRegistration;
import app.profile.data.UserProfileRepository;
import dagger.internal.Factory;

public final class ProvideMapperFactory
        implements Factory<DeviceTokenRegistration> {
    /**
     * The module is passed on each call rather than held, so the caller decides which PushModule
     * builds the value.
     */
    public static DeviceTokenRegistration provide(
            PushModule push,
            UserProfileRepository repository) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                push.provideProfileStore(repository));
    }
}
