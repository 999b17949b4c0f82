package app.data.parcel;

import android.support.v4.media.session.ObjectChecks;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import util.Strings;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/**
 * Shared single instance. The class keeps no per-instance state.
 */
public final class QuinaryEncoderRegistrar implements ObjectEncoder {
    public static final QuinaryEncoderRegistrar INSTANCE = new QuinaryEncoderRegistrar();

    static {
        // Three tags, numbered 1 to 3 in order, each with the default int encoding. They are built
        // once at class load.
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(1, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(2, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(3, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        ObjectChecks.check(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
