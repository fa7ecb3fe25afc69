package app.event;

/**
 * Simple empty event with no payload.
 */
public class EmptyEvent implements Event {
}
