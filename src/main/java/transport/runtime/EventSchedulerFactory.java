/*
 * Factory that builds an EventScheduler from five providers. get() resolves all five in
 * constructor order and passes them to newInstance, which calls the EventScheduler constructor
 * directly. create is the static way to build the factory itself. Nothing is cached, so every
 * get() asks each provider again and returns a new EventScheduler.
 */
package transport.runtime;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

public final class EventSchedulerFactory implements Factory<EventScheduler> {
    private final Provider<Executor> executorProvider;
    private final Provider<com.google.android.datatransport.runtime.backends.BackendRegistry> backendsProvider;
    private final Provider<WorkScheduler> storageProvider;
    private final Provider<com.google.android.datatransport.runtime.scheduling.persistence.EventStore> eventStoreProvider;
    private final Provider<com.google.android.datatransport.runtime.synchronization.SynchronizationGuard> sideEffectsProvider;

    /**
     * Keeps the providers without calling them; each is resolved only when get() runs.
     */
    public EventSchedulerFactory(Provider<Executor> executorProvider, Provider<com.google.android.datatransport.runtime.backends.BackendRegistry> backendsProvider, Provider<WorkScheduler> storageProvider, Provider<com.google.android.datatransport.runtime.scheduling.persistence.EventStore> eventStoreProvider, Provider<com.google.android.datatransport.runtime.synchronization.SynchronizationGuard> sideEffectsProvider) {
        this.executorProvider = executorProvider;
        this.backendsProvider = backendsProvider;
        this.storageProvider = storageProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.sideEffectsProvider = sideEffectsProvider;
    }

    @Override
    public EventScheduler get() {
        // Providers are called in the order the EventScheduler constructor expects: executor,
        // backend registry, work scheduler, event store, guard. If one of them throws, no
        // scheduler is built.
        return newInstance(executorProvider.get(), backendsProvider.get(), storageProvider.get(), eventStoreProvider.get(), sideEffectsProvider.get());
    }

    public static EventSchedulerFactory create(Provider<Executor> executorProvider, Provider<com.google.android.datatransport.runtime.backends.BackendRegistry> backendsProvider, Provider<WorkScheduler> storageProvider, Provider<com.google.android.datatransport.runtime.scheduling.persistence.EventStore> eventStoreProvider, Provider<com.google.android.datatransport.runtime.synchronization.SynchronizationGuard> sideEffectsProvider) {
        return new EventSchedulerFactory(executorProvider, backendsProvider, storageProvider, eventStoreProvider, sideEffectsProvider);
    }

    /**
     * Performs no null checks, so any null argument is passed to the scheduler as it is.
     */
    public static EventScheduler newInstance(Executor executor, com.google.android.datatransport.runtime.backends.BackendRegistry backends, WorkScheduler storage, com.google.android.datatransport.runtime.scheduling.persistence.EventStore eventStore, com.google.android.datatransport.runtime.synchronization.SynchronizationGuard sideEffects) {
        return new EventScheduler(executor, backends, storage, eventStore, sideEffects);
    }
}
