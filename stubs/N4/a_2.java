package N4;

import com.google.firebase.encoders.ObjectEncoder;

/** Shrunk name of firebase-encoders' EncoderConfig (registerEncoder shrunk to a); config.EncoderConfig extends it. */
public interface a_2 {
    a_2 a(Class cls, ObjectEncoder encoder);
}
