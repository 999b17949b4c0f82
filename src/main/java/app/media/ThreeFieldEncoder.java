package app.media;

import util.Strings;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import app.data.parcel.ProtobufAnnotation;
import app.data.parcel.ProtobufTag;

/**
 * Encoder whose descriptor set has three fields, tags 1, 2 and 3, all with default encoding.
 */
public final class ThreeFieldEncoder implements ObjectEncoder {
    public static final ThreeFieldEncoder INSTANCE = new ThreeFieldEncoder();

    // field descriptors for tags 1 to 3
    static {
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(1, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(2, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(3, IntEncoding.DEFAULT)));
    }

    /**
     * The value is passed to B before anything else; then the method always throws, so no field is
     * ever written.
     */
    @Override
    public final void encode(Object value, Object output) {
        android.support.v4.media.session.a_2.B(value);
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        throw null;
    }
}
