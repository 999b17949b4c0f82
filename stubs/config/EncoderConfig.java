package config;

import com.google.firebase.encoders.ObjectEncoder;

/**
 * Stands in for firebase-encoders' EncoderConfig under the shrunk names: register (a in the
 * registries) keeps the encoder for a class.
 */
public interface EncoderConfig extends N4.a_2 {
    EncoderConfig register(Class cls, ObjectEncoder encoder);

    @Override
    default EncoderConfig a(Class cls, ObjectEncoder encoder) {
        return register(cls, encoder);
    }
}
