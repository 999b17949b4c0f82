package M4;

import com.google.firebase.encoders.ObjectEncoderContext;

/** Shrunk name of firebase-encoders' ObjectEncoderContext. */
public interface e_2 extends ObjectEncoderContext {
}
