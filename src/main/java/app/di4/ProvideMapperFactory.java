/*
 * Produces the DeviceTokenRegistration binding from a UserProfileRepository by calling
 * provideProfileStore on the held PushModule. get() resolves the repository first and then
 * delegates to the static provide. provide also serves callers that already hold both objects, and
 * it throws NullPointerException if the module returns null.
 */
package app.di4;

import app.di9.DeviceTokenRegistration;
import app.profile.data.UserProfileRepository;
import dagger.internal.Factory;

public final class ProvideMapperFactory
        implements Factory<DeviceTokenRegistration> {
    private final PushModule module;

    /**
     * Resolved once per get() call and never kept in this class.
     */
    private final javax.inject.Provider<UserProfileRepository> repositoryProvider;

    public ProvideMapperFactory(PushModule module, javax.inject.Provider<UserProfileRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProvideMapperFactory create(PushModule module, javax.inject.Provider<UserProfileRepository> repositoryProvider) {
        return new ProvideMapperFactory(module, repositoryProvider);
    }

    public static DeviceTokenRegistration provide(
            PushModule push,
            UserProfileRepository repository) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                push.provideProfileStore(repository));
    }

    @Override
    public DeviceTokenRegistration get() {
        return provide(module, repositoryProvider.get());
    }
}
