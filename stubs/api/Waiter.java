package api;

/** Stands in for Play services' ListenerHolder (shrunk name): the listener it holds. */
public class Waiter {
    public volatile Object value;

    public Waiter(Object value) {
        this.value = value;
    }
}
