package ipc;

/** Stands in for MessengerIpcClient's send-queued-requests runnable: counts its runs on the state. */
public final class ReplyTask implements Runnable {
    public final ClientState state;
    public final int kind;

    public ReplyTask(ClientState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (state) {
            state.state = 2;
        }
    }
}
