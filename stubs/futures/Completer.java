package futures;

import callbacks.Callback;

/** Stands in for a Guava future-to-callback adapter (shrunk name): the callback it feeds. */
public class Completer {
    public final Callback subject;

    public Completer(Callback subject) {
        this.subject = subject;
    }
}
