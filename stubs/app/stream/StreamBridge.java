package app.stream;

/** Stands in for Flutter's EventChannel stream handler: the channel it serves. */
public class StreamBridge {
    public final Object holder;

    public StreamBridge(Object holder) {
        this.holder = holder;
    }
}
