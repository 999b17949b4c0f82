package app.data.parcel;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

/**
 * Stands in for firebase-encoders-proto's ProtobufDataEncoderContext: the field writers that a
 * ValueEncoderContext hands its one value to.
 */
public interface MessageFieldEncoder extends ObjectEncoderContext {
    void encodeString(FieldDescriptor field, String value, boolean skipDefault) throws IOException;

    void encodeInt(FieldDescriptor field, int value, boolean skipDefault) throws IOException;
}
