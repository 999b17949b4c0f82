package app.data.parcel;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import util.Strings;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/**
 * Holds no fields, so the single shared INSTANCE serves every caller. The static block, with its
 * seven describe calls, runs once, when the class is first initialized.
 */
public final class SevenEntryRegistrar2 implements ObjectEncoder {

    public static final SevenEntryRegistrar2 INSTANCE = new SevenEntryRegistrar2();

    // Builds descriptors for tags 1 to 7; the results are not kept.
    static {
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(1, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(2, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(3, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(4, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(5, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(6, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(7, IntEncoding.DEFAULT)));
    }

    // Encoding is not supported here: always throws a NullPointerException.
    @Override
    public final void encode(Object object, Object object2) {
        android.support.v4.media.session.a_2.B(object);
        // A non-null object2 that is not an EncoderContext stops here with ClassCastException,
        // before the throw.
        ObjectEncoderContext context = (ObjectEncoderContext) object2;
        throw null;
    }
}
