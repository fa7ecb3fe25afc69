package app.event;

/**
 * Listener for events of type T.
 */
@FunctionalInterface
public interface EventListener<T extends Event> {
    /**
     * When delivered through EventBus.post, this runs on the main looper thread.
     */
    void onEvent(T event);
}
