/*
 * Shared M4.d_2 implementation that TypeAdapterRegistry pairs with ResourceDetails; its class
 * initializer prepares a single ProtoFieldTag.
 */
package app.data.parcel;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class ConfigRegistrar implements M4.d_2 {
    public static final ConfigRegistrar INSTANCE = new ConfigRegistrar();

    static {
        // Field number 1 with Protobuf's default integer encoding, passed with ProtoField.class
        // through D.b_2.u, then D.b_2.F.
        D.b_2.F(D.b_2.u(ProtoField.class, new ProtoFieldTag(1, IntEncoding.DEFAULT)));
    }

    @Override
    public final void a(Object value, Object context) {
        android.support.v4.media.session.a_2.B(value);
        M4.e_2 encoderContext = (M4.e_2) context;
        throw null;
    }
}
