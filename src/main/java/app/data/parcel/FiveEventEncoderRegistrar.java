package app.data.parcel;

import android.support.v4.media.session.ObjectChecks;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import util.Strings;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/**
 * Supplies a shared ObjectEncoder instance whose class load builds five protobuf field
 * annotations. encode checks the value, then casts the context to Firebase's ObjectEncoderContext.
 * The class keeps no state, so INSTANCE serves every caller.
 */
public final class FiveEventEncoderRegistrar implements ObjectEncoder {
    public static final FiveEventEncoderRegistrar INSTANCE = new FiveEventEncoderRegistrar();

    static {
        // Tags 1 to 5 are created in order with default integer encoding, and each goes to
        // Strings.add once during class initialisation.
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(1, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(2, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(3, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(4, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(5, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // The value goes through ObjectChecks.check before the cast, which throws
        // ClassCastException for a context of another type.
        ObjectChecks.check(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
