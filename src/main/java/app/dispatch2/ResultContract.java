/*
 * Defines the contract for building a launch Intent from an input and turning a returned Intent
 * and result code into an output.
 */
package app.dispatch2;

import android.content.Intent;

import app.activity.ActivityContext;

import kotlin.jvm.internal.Intrinsics;

public abstract class ResultContract {
    public abstract Intent createIntent(ActivityContext context, Object input);

    public abstract Object parseResult(Intent intent, int resultCode);

    /**
     * The base version only checks that context is non-null and returns null, and never examines
     * input.
     */
    public CompatAdapter getSynchronousResult(ActivityContext context, Object input) {
        Intrinsics.checkNotNullParameter(context, "context");
        return null;
    }
}
