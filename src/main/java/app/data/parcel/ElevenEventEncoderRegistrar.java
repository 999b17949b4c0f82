/*
 * Supplies a shared ObjectEncoder instance whose class load builds eleven protobuf field
 * annotations. encode checks the value and casts the context to Firebase's ObjectEncoderContext.
 * There is no per-instance state, so the one INSTANCE can be shared.
 */
package app.data.parcel;

import android.support.v4.media.session.ObjectChecks;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import util.Strings;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class ElevenEventEncoderRegistrar implements ObjectEncoder {
    public static final ElevenEventEncoderRegistrar INSTANCE = new ElevenEventEncoderRegistrar();

    static {
        // Tags 1 through 11 are created in ascending order, each with default integer encoding.
        // Every annotation goes to Strings.add exactly once, when the class is initialised. The
        // tag number on each line is the only thing that differs between lines.
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(1, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(2, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(3, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(4, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(5, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(6, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(7, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(8, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(9, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(10, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(11, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // ObjectChecks.check sees the value before any use of the context. A context of the wrong
        // type then fails at the cast with ClassCastException.
        ObjectChecks.check(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
