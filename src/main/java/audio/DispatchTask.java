package audio;

import listeners.EventDispatcher;

/**
 * Runs one dispatch on the listener's thread; kind 1 reports an audio sink error.
 */
public final class DispatchTask implements Runnable {
    public final EventDispatcher dispatcher;
    public final Exception error;
    public final int kind;

    public DispatchTask(EventDispatcher dispatcher, Exception error, int kind) {
        this.dispatcher = dispatcher;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        // run ignores kind and always reports error through the dispatcher's listener.
        dispatcher.listener.onAudioSinkError(error);
    }
}
