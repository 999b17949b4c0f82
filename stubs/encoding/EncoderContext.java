package encoding;

import com.google.firebase.encoders.ObjectEncoderContext;

/** Another name of firebase-encoders' ObjectEncoderContext. */
public interface EncoderContext extends ObjectEncoderContext {
}
