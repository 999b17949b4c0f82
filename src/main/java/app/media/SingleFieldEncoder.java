package app.media;

import util.Strings;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import app.data.parcel.ProtobufAnnotation;
import app.data.parcel.ProtobufTag;

/**
 * Encoder with one field, tag 1, default encoding. Its handleEvent always ends by throwing.
 */
public final class SingleFieldEncoder implements ObjectEncoder {
    public static final SingleFieldEncoder INSTANCE = new SingleFieldEncoder();

    // field descriptor for tag 1
    static {
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(1, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object output) {
        android.support.v4.media.session.a_2.B(value);
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        throw null;
    }
}
