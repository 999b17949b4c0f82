package M4;

import com.google.firebase.encoders.ObjectEncoder;

/** Shrunk name of firebase-encoders' ObjectEncoder, whose encode is shrunk to a. */
public interface d_2 extends ObjectEncoder {
    void a(Object value, Object context);

    @Override
    default void encode(Object value, Object context) {
        a(value, context);
    }
}
