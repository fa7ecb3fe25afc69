/*
 * Single-listener event sources that can be chained: ofType feeds a listener from EventBus, and
 * merge holds back one source's events until another source emits. Setting a listener replaces the
 * previous one, and merge only wires its inputs when its own listener is set.
 */
package app.event;

import java.util.LinkedList;
import java.util.List;

/**
 * Event source that can produce events of a specific type.
 */
public abstract class EventSource<T extends Event> {
    /**
     * Null means no listener, and dispatch then drops the event.
     */
    protected EventListener<T> listener;

    public void setListener(EventListener<T> listener) {
        this.listener = listener;
    }

    protected void dispatch(T event) {
        if (listener != null) {
            listener.onEvent(event);
        }
    }

    /**
     * Create an event source for a specific event type.
     */
    public static <T extends Event> EventSource<T> ofType(Class<T> type) {
        return new EventSource<T>() {
            @Override
            public void setListener(EventListener<T> listener) {
                super.setListener(listener);
                // The listener goes straight onto the bus, so bus events reach it on the main
                // thread without passing through dispatch.
                EventBus.subscribe(type, listener);
            }
        };
    }

    /**
     * Forwards events from the first source, holding them back until the second source emits.
     */
    public static <T extends Event> EventSource<T> merge(
            EventSource<T> first,
            EventSource<?> second) {
        return new EventSource<T>() {
            // Once second has emitted, dispatched stays true and later events from first pass
            // straight through; until then they queue in pending in arrival order.
            boolean dispatched = false;
            List<T> pending = new LinkedList<>();

            private void receiveFirst(Event event) {
                if (dispatched) {
                    dispatch((T) event);
                } else {
                    pending.add((T) event);
                }
            }

            private void receiveSecond(Event event) {
                // The flag is set before flushing, so any later emission from second finds pending
                // already empty.
                dispatched = true;
                for (T p : pending) {
                    dispatch(p);
                }
                pending.clear();
            }

            @Override
            public void setListener(EventListener<T> listener) {
                super.setListener(listener);
                // Until this runs, neither input is wired and nothing is buffered.
                first.setListener(this::receiveFirst);
                second.setListener(this::receiveSecond);
            }
        };
    }
}
