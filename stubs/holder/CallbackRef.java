package holder;

/** Stands in for a holder of a callback and its target, both dropped when it is released. */
public class CallbackRef {
    public Object callback;
    public Object target;
}
