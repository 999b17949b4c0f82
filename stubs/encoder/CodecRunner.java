package encoder;

import app.runner.MultiHandler;

/** Stands in for the heifwriter encoder: the completion its error callback settles. */
public class CodecRunner {
    public final MultiHandler completion = new MultiHandler(1, (Object) null);
    public boolean stopped;

    public void stop() {
        stopped = true;
    }
}
