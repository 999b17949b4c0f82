package app.activity;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The context a result contract builds its launch intent with.
 */
public class ActivityContext extends ContextWrapper {
    /**
     * Adds no behaviour of its own; every call is delegated to base.
     */
    public ActivityContext(Context base) {
        super(base);
    }
}
