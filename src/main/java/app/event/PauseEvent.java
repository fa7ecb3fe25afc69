/*
 * Payload-free marker event, told apart on the bus only by its class.
 */
package app.event;

public class PauseEvent implements Event {
}
