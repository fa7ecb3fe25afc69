/*
 * Schedules transport events off the caller's thread. schedule hands the work to the executor. The
 * work finds the backend named by the context, lets it decorate the event, stores the result and
 * asks the work scheduler to run for that context. The caller learns the outcome only through the
 * callback: null for success, or the exception that stopped the work.
 */
package transport.runtime;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import com.google.android.datatransport.TransportScheduleCallback;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.backends.TransportBackend;

public class EventScheduler implements Scheduler {
    /**
     * Warnings are logged under the TransportRuntime class name.
     */
    private static final Logger logger = Logger.getLogger(TransportRuntime.class.getName());
    private final Executor executor;
    private final BackendRegistry backends;
    private final WorkScheduler storage;
    private final EventStore eventStore;
    private final SynchronizationGuard sideEffects;

    public EventScheduler(Executor executor, BackendRegistry backends, WorkScheduler storage, EventStore eventStore, SynchronizationGuard sideEffects) {
        this.executor = executor;
        this.backends = backends;
        this.storage = storage;
        this.eventStore = eventStore;
        this.sideEffects = sideEffects;
    }

    /**
     * The null return only fits this method to the value-returning lambda passed to
     * runCriticalSection, and the caller ignores it. Storing and scheduling run inside the same
     * guarded section, with storing first.
     */
    private Object persistEvent(TransportContext transportContext, EventInternal event) {
        this.eventStore.persist(transportContext, event);
        this.storage.schedule(transportContext, 1);
        return null;
    }

    private void scheduleEvent(TransportContext transportContext, TransportScheduleCallback callback, EventInternal event) {
        try {
            // A backend name with no registered backend is reported as an IllegalArgumentException
            // through the callback, and nothing is stored.
            TransportBackend backend = backends.get(transportContext.getBackendName());
            if (backend == null) {
                String message = String.format("Transport backend '%s' is not registered", transportContext.getBackendName());
                logger.warning(message);
                callback.onSchedule(new IllegalArgumentException(message));
            } else {
                // The decorated event, not the one passed in, is the one that gets stored.
                EventInternal finalizedEvent = backend.decorate(event);
                sideEffects.runCriticalSection(() -> persistEvent(transportContext, finalizedEvent));
                // This call sits inside the try, so if the callback itself throws, the catch below
                // calls it a second time with that exception.
                callback.onSchedule(null);
            }
        } catch (Exception e) {
            logger.warning("Error scheduling event " + e.getMessage());
            callback.onSchedule(e);
        }

    }

    @Override
    public void schedule(TransportContext transportContext, EventInternal event, TransportScheduleCallback callback) {
        // Returns at once, and the callback runs on whatever thread the executor uses.
        executor.execute(() -> scheduleEvent(transportContext, callback, event));
    }
}
