/*
 * Keeps the exact event class and listener given to EventBus.subscribe, so that unsubscribe can
 * remove that same pair later.
 */
package app.event;

/**
 * Subscription handle that can unsubscribe the listener.
 */
public class Subscription<T extends Event> {
    private final Class<T> eventType;
    private final EventListener<T> listener;

    /**
     * Package-private, so handles are created only within this package, such as by
     * EventBus.subscribe.
     */
    Subscription(Class<T> eventType, EventListener<T> listener) {
        this.eventType = eventType;
        this.listener  = listener;
    }

    public void unsubscribe() {
        EventBus.unsubscribe(eventType, listener);
    }
}
