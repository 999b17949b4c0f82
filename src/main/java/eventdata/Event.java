package eventdata;

/**
 * An event with a name.
 */
public class Event {
    /**
     * Not checked: a null name is kept as given.
     */
    public final String name;

    public Event(String name) {
        this.name = name;
    }
}
