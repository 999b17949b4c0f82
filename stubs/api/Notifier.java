package api;

/** Stands in for Play services' ListenerHolder.Notifier. */
public interface Notifier {
    void notifyListener(Object listener);
}
