package transport.runtime;

import su.j_2;

import uu.i_2;
import uu.p_2;

/**
 * Single entry point for sending an event under a transport context.
 */
public interface Scheduler {
    /**
     * In EventScheduler the outcome reaches the callback asynchronously.
     */
    void schedule(p_2 transportContext, i_2 event, j_2 callback);
}
