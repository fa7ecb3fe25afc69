package app.event;

/**
 * Event carrying a pair of string values.
 */
public class StringPairEvent implements Event {
    private String first;
    private String second;
    
    /**
     * Either value may be null; both are stored exactly as given.
     */
    public StringPairEvent(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
