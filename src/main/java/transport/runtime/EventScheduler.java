package transport.runtime;

import bv.x_2;
import cv.d_2;
import dv.b_2;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import su.j_2;

import uu.i_2;
import uu.p_2;
import uu.u_2;

import vu.e_2;
import vu.m_2;

/**
 * Schedules events off the caller's thread. It picks a backend by the context, lets that backend
 * finish the event, then stores the finished event.
 */
public class EventScheduler implements Scheduler {
    private static final Logger logger = Logger.getLogger(u_2.class.getName());
    private final Executor executor;
    private final e_2 backends;
    private final x_2 storage;
    private final d_2 eventStore;
    private final b_2 sideEffects;

    public EventScheduler(Executor executor, e_2 backends, x_2 storage, d_2 eventStore, b_2 sideEffects) {
        this.executor = executor;
        this.backends = backends;
        this.storage = storage;
        this.eventStore = eventStore;
        this.sideEffects = sideEffects;
    }

    /**
     * The event is stored before storage is told about the context. The result is always null.
     */
    private Object persistEvent(p_2 transportContext, i_2 event) {
        this.eventStore.v0(transportContext, event);
        this.storage.a(transportContext, 1);
        return null;
    }

    private void scheduleEvent(p_2 transportContext, j_2 callback, i_2 event) {
        try {
            m_2 backend = backends.get(transportContext.b());
            // An unregistered backend name is not thrown. It is logged and passed to the callback
            // as an IllegalArgumentException.
            if (backend == null) {
                String message = String.format("Transport backend '%s' is not registered", transportContext.b());
                logger.warning(message);
                callback.a(new IllegalArgumentException(message));
            } else {
                i_2 finalizedEvent = backend.b(event);
                // The finished event is stored, not the one received.
                sideEffects.a(() -> persistEvent(transportContext, finalizedEvent));
                callback.a(null);
            }
        } catch (Exception e) {
            logger.warning("Error scheduling event " + e.getMessage());
            callback.a(e);
        }

    }

    /**
     * Returns at once. The callback runs later on the executor's thread.
     */
    @Override
    public void schedule(p_2 transportContext, i_2 event, j_2 callback) {
        executor.execute(() -> scheduleEvent(transportContext, callback, event));
    }
}
