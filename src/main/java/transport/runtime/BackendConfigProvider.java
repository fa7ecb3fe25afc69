/*
 * Factory that yields the data transport SchedulerConfig built from a Clock. get() pulls the clock
 * from its provider and passes it to provideNonNullConfig, which delegates to BackendModule and
 * throws a NullPointerException with a fixed message if the result is null. Nothing is cached, so
 * each get() asks BackendModule again.
 */
package transport.runtime;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import javax.inject.Provider;
import com.google.android.datatransport.runtime.dagger.internal.Factory;

public final class BackendConfigProvider implements Factory<SchedulerConfig> {
    private final Provider<com.google.android.datatransport.runtime.time.Clock> delegateProvider;

    public BackendConfigProvider(Provider<com.google.android.datatransport.runtime.time.Clock> delegateProvider) {
        this.delegateProvider = delegateProvider;
    }

    @Override
    public SchedulerConfig get() {
        return provideNonNullConfig(delegateProvider.get());
    }

    public static BackendConfigProvider create(Provider<com.google.android.datatransport.runtime.time.Clock> delegateProvider) {
        return new BackendConfigProvider(delegateProvider);
    }

    public static SchedulerConfig provideNonNullConfig(com.google.android.datatransport.runtime.time.Clock config) {
        return com.google.android.datatransport.runtime.dagger.internal.Preconditions.checkNotNull(BackendModule.provideBackendConfig(config), "Cannot return null from a non-@Nullable @Provides method");
    }
}
