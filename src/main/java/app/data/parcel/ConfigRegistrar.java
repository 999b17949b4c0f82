package app.data.parcel;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import util.Strings;

/**
 * Static setup runs once on class load and builds one field descriptor with tag 1 and default
 * integer encoding.
 */
public final class ConfigRegistrar implements ObjectEncoder {
    public static final ConfigRegistrar INSTANCE = new ConfigRegistrar();

    static {
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(1, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // The value is passed to a check before the context cast, and the method then throws on
        // every call.
        android.support.v4.media.session.a_2.B(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
