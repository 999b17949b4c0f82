package app.data.parcel;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

/**
 * Merged encoder lambdas; kind 1, the only one used, is the fallback for a class that has no
 * encoder of its own.
 */
public final class FallbackEncoder implements ObjectEncoder {
    public final int kind;

    public FallbackEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object value, Object context) {
        // Always throws. Anonymous and local classes have no canonical name, so the message ends
        // in 'null'.
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
