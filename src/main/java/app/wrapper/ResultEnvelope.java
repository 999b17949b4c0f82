package app.wrapper;

import android.content.Intent;

/**
 * An activity result: its code and returned intent.
 */
public final class ResultEnvelope {
    public final int resultCode;
    public final Intent data;

    public ResultEnvelope(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
