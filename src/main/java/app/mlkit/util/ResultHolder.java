/*
 * Immutable wrapper for a single Payload set at construction.
 */
package app.mlkit.util;

import app.payload.Payload;

public final class ResultHolder {

    public final Payload payload;

    public ResultHolder(Payload payload) {
        this.payload = payload;
    }

}
