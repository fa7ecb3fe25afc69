/*
 * Factory that produces the transport WorkScheduler. get() resolves the context, event store,
 * scheduler config and clock providers in that order. It passes them to provideStorageChecked,
 * which delegates to StorageModule and throws a NullPointerException with a fixed message on a
 * null result. With no caching, each get() yields a new scheduler.
 */
package transport.runtime;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import javax.inject.Provider;
import com.google.android.datatransport.runtime.dagger.internal.Factory;

public final class StorageProvider implements Factory<WorkScheduler> {
    private final Provider<Context> contextProvider;
    private final Provider<EventStore> eventStoreProvider;
    private final Provider<SchedulerConfig> configProvider;
    /**
     * Holds the clock provider, stored from the constructor's config argument; get() resolves it
     * last.
     */
    private final Provider<com.google.android.datatransport.runtime.time.Clock> eventProvider;

    public StorageProvider(Provider<Context> contextProvider, Provider<EventStore> eventStoreProvider, Provider<SchedulerConfig> configProvider, Provider<com.google.android.datatransport.runtime.time.Clock> config) {
        this.contextProvider = contextProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.configProvider = configProvider;
        this.eventProvider = config;
    }

    @Override
    public WorkScheduler get() {
        // All four providers are called on every get(), and a provider that throws stops the build
        // before StorageModule is reached.
        return provideStorageChecked(contextProvider.get(), eventStoreProvider.get(), configProvider.get(), eventProvider.get());
    }

    public static StorageProvider create(Provider<Context> contextProvider, Provider<EventStore> eventStoreProvider, Provider<SchedulerConfig> configProvider, Provider<com.google.android.datatransport.runtime.time.Clock> config) {
        return new StorageProvider(contextProvider, eventStoreProvider, configProvider, config);
    }

    public static WorkScheduler provideStorageChecked(Context context, EventStore eventStore, SchedulerConfig backendConfig, com.google.android.datatransport.runtime.time.Clock config) {
        return com.google.android.datatransport.runtime.dagger.internal.Preconditions.checkNotNull(StorageModule.provideStorage(context, eventStore, backendConfig, config), "Cannot return null from a non-@Nullable @Provides method");
    }
}
