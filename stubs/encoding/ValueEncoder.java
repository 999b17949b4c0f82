package encoding;

import com.google.firebase.encoders.ObjectEncoder;

/** Another name of firebase-encoders' ObjectEncoder. */
public interface ValueEncoder extends ObjectEncoder {
}
