/*
 * Singleton ValueEncoder whose static block registers seven ProtoField descriptors, tagged 1
 * through 7 with the default integer encoding. The registration runs once, when the class is first
 * initialized.
 */
package app.data.parcel;

import descriptors.Strings;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class ModuleRegistrarOne implements ValueEncoder {
    /**
     * Static initialization, including the registrations below, is complete before outside code
     * can read INSTANCE.
     */
    public static final ModuleRegistrarOne INSTANCE = new ModuleRegistrarOne();

    static {
        // Tags run consecutively from 1, with one describe-and-register call per tag.
        Strings.register(Strings.describe(ProtoField.class, new FieldTag(1, IntEncoding.DEFAULT)));
        Strings.register(Strings.describe(ProtoField.class, new FieldTag(2, IntEncoding.DEFAULT)));
        Strings.register(Strings.describe(ProtoField.class, new FieldTag(3, IntEncoding.DEFAULT)));
        Strings.register(Strings.describe(ProtoField.class, new FieldTag(4, IntEncoding.DEFAULT)));
        Strings.register(Strings.describe(ProtoField.class, new FieldTag(5, IntEncoding.DEFAULT)));
        Strings.register(Strings.describe(ProtoField.class, new FieldTag(6, IntEncoding.DEFAULT)));
        Strings.register(Strings.describe(ProtoField.class, new FieldTag(7, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object target) {
        android.support.v4.media.session.a_2.B(value);
        EncoderContext context = (EncoderContext) target;
        throw null;
    }
}
