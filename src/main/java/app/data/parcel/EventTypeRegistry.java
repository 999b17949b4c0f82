/*
 * Singleton ValueEncoder whose class initialization registers fifteen ProtoField descriptors,
 * tagged 1 through 15, each with the default integer encoding. The registration happens once per
 * class load, before any outside code can use INSTANCE, because static initializers finish before
 * the class is handed out.
 */
package app.data.parcel;

import descriptors.Strings;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class EventTypeRegistry implements ValueEncoder {
    public static final EventTypeRegistry INSTANCE = new EventTypeRegistry();

    static {
        // Each line pairs one tag number with ProtoField through Strings.describe and passes the
        // result to Strings.register, so each tag here is registered once.
        Strings.register(Strings.describe(ProtoField.class, new FieldTag(1, IntEncoding.DEFAULT)));
        Strings.register(Strings.describe(ProtoField.class, new FieldTag(2, IntEncoding.DEFAULT)));
        Strings.register(Strings.describe(ProtoField.class, new FieldTag(3, IntEncoding.DEFAULT)));
        Strings.register(Strings.describe(ProtoField.class, new FieldTag(4, IntEncoding.DEFAULT)));
        Strings.register(Strings.describe(ProtoField.class, new FieldTag(5, IntEncoding.DEFAULT)));
        Strings.register(Strings.describe(ProtoField.class, new FieldTag(6, IntEncoding.DEFAULT)));
        Strings.register(Strings.describe(ProtoField.class, new FieldTag(7, IntEncoding.DEFAULT)));
        Strings.register(Strings.describe(ProtoField.class, new FieldTag(8, IntEncoding.DEFAULT)));
        Strings.register(Strings.describe(ProtoField.class, new FieldTag(9, IntEncoding.DEFAULT)));
        Strings.register(Strings.describe(ProtoField.class, new FieldTag(10, IntEncoding.DEFAULT)));
        Strings.register(Strings.describe(ProtoField.class, new FieldTag(11, IntEncoding.DEFAULT)));
        Strings.register(Strings.describe(ProtoField.class, new FieldTag(12, IntEncoding.DEFAULT)));
        Strings.register(Strings.describe(ProtoField.class, new FieldTag(13, IntEncoding.DEFAULT)));
        Strings.register(Strings.describe(ProtoField.class, new FieldTag(14, IntEncoding.DEFAULT)));
        Strings.register(Strings.describe(ProtoField.class, new FieldTag(15, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object target) {
        android.support.v4.media.session.a_2.B(value);
        EncoderContext context = (EncoderContext) target;
        throw null;
    }
}
