package app.media;

import util.Strings;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import app.data.parcel.ProtobufAnnotation;
import app.data.parcel.ProtobufTag;

/**
 * Third encoder with three fields, tags 1 to 3, default encoding. Its handleEvent always ends by
 * throwing.
 */
public final class ThirdThreeFieldEncoder implements ObjectEncoder {
    public static final ThirdThreeFieldEncoder INSTANCE = new ThirdThreeFieldEncoder();

    // field descriptors for tags 1 to 3
    static {
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(1, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(2, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(3, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object output) {
        android.support.v4.media.session.a_2.B(value);
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        throw null;
    }
}
