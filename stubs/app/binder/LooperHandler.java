// Stands in for Play services' Handler subclass bound to a given Looper; kind is what its creator
// passes (0 for measurement, 1 for ML Kit's shared thread).
package app.binder;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public final int kind;

    public LooperHandler(Looper looper) {
        this(looper, 0);
    }

    public LooperHandler(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }
}
