package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

/** Another name of firebase-encoders' ObjectEncoder, whose encode is called handleEvent here. */
public interface ValueEncoder extends ObjectEncoder {
    void handleEvent(Object value, Object context);

    @Override
    default void encode(Object value, Object context) {
        handleEvent(value, context);
    }
}
