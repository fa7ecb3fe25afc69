package transport.runtime;

import bv.x_2;

import java.util.concurrent.Executor;

import l70.a_2;

import wu.b_2;

/**
 * Each get() resolves all five providers again and returns a new EventScheduler.
 */
public final class EventSchedulerFactory implements b_2<EventScheduler> {
    private final a_2<Executor> executorProvider;
    private final a_2<vu.e_2> backendsProvider;
    private final a_2<x_2> storageProvider;
    private final a_2<cv.d_2> eventStoreProvider;
    private final a_2<dv.b_2> sideEffectsProvider;

    public EventSchedulerFactory(a_2<Executor> executorProvider, a_2<vu.e_2> backendsProvider, a_2<x_2> storageProvider, a_2<cv.d_2> eventStoreProvider, a_2<dv.b_2> sideEffectsProvider) {
        this.executorProvider = executorProvider;
        this.backendsProvider = backendsProvider;
        this.storageProvider = storageProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.sideEffectsProvider = sideEffectsProvider;
    }

    @Override
    public EventScheduler get() {
        return newInstance(executorProvider.get(), backendsProvider.get(), storageProvider.get(), eventStoreProvider.get(), sideEffectsProvider.get());
    }

    public static EventSchedulerFactory create(a_2<Executor> executorProvider, a_2<vu.e_2> backendsProvider, a_2<x_2> storageProvider, a_2<cv.d_2> eventStoreProvider, a_2<dv.b_2> sideEffectsProvider) {
        return new EventSchedulerFactory(executorProvider, backendsProvider, storageProvider, eventStoreProvider, sideEffectsProvider);
    }

    /**
     * Builds a scheduler straight from instances, with the same argument order as the
     * EventScheduler constructor.
     */
    public static EventScheduler newInstance(Executor executor, vu.e_2 backends, x_2 storage, cv.d_2 eventStore, dv.b_2 sideEffects) {
        return new EventScheduler(executor, backends, storage, eventStore, sideEffects);
    }
}
