/*
 * Singleton ValueEncoder whose static block registers three ProtoField descriptors, tagged 1 to 3,
 * with the default integer encoding.
 */
package app.data.parcel;

import descriptors.Strings;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class ModuleRegistrarTwo implements ValueEncoder {
    public static final ModuleRegistrarTwo INSTANCE = new ModuleRegistrarTwo();

    static {
        // Each tag is registered once, at class initialization, before INSTANCE is reachable.
        Strings.register(Strings.describe(ProtoField.class, new FieldTag(1, IntEncoding.DEFAULT)));
        Strings.register(Strings.describe(ProtoField.class, new FieldTag(2, IntEncoding.DEFAULT)));
        Strings.register(Strings.describe(ProtoField.class, new FieldTag(3, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object target) {
        android.support.v4.media.session.a_2.B(value);
        EncoderContext context = (EncoderContext) target;
        throw null;
    }
}
