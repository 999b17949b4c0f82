package platform;

/** Stands in for Flutter's KeyboardManager.PerEventCallbackBuilder: answers outstanding, any handled, owner, event. */
public class PendingCallback {
    public int count;
    public boolean done;
    public Object owner;
    public Object data;

    public PendingCallback(Object owner, Object data, int count) {
        this.owner = owner;
        this.data = data;
        this.count = count;
    }
}
