package app.event;

/**
 * Event with a name identifier.
 */
public class NamedEvent implements Event {
    private String name;
    
    /**
     * The name is stored as given; null is not rejected.
     */
    public NamedEvent(String name) {
        this.name = name;
    }
}
