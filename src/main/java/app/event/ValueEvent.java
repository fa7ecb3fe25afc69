package app.event;

/**
 * Generic value event holding a typed value.
 */
public class ValueEvent<T> implements Event {
    private final T value;

    /**
     * The value is stored as passed, null included, and never reassigned.
     */
    public ValueEvent(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }
}
