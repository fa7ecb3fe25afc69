package app.event;

/**
 * Marker of what the event bus carries; the bus keys its listeners by the event's exact class.
 */
public interface Event {
}
