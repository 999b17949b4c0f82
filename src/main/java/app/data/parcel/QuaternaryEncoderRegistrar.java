package app.data.parcel;

import android.support.v4.media.session.ObjectChecks;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import util.Strings;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/**
 * Shared single instance. The class keeps no per-instance state.
 */
public final class QuaternaryEncoderRegistrar implements ObjectEncoder {
    public static final QuaternaryEncoderRegistrar INSTANCE = new QuaternaryEncoderRegistrar();

    static {
        // Two tags, numbered 1 and 2, with the default int encoding. They are built once at class
        // load.
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(1, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(2, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        ObjectChecks.check(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
