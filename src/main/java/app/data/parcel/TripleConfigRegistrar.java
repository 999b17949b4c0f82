/*
 * Shared M4.d_2 implementation that TypeAdapterRegistry pairs with OutputStats; its class
 * initializer prepares three ProtoFieldTag entries, for fields 1 to 3.
 */
package app.data.parcel;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class TripleConfigRegistrar implements M4.d_2 {
    public static final TripleConfigRegistrar INSTANCE = new TripleConfigRegistrar();

    static {
        // Same three-tag setup as TripleRegistrar and TripleSettingsRegistrar; it runs once at
        // class initialization, after INSTANCE is built.
        D.b_2.F(D.b_2.u(ProtoField.class, new ProtoFieldTag(1, IntEncoding.DEFAULT)));
        D.b_2.F(D.b_2.u(ProtoField.class, new ProtoFieldTag(2, IntEncoding.DEFAULT)));
        D.b_2.F(D.b_2.u(ProtoField.class, new ProtoFieldTag(3, IntEncoding.DEFAULT)));
    }

    @Override
    public final void a(Object value, Object context) {
        android.support.v4.media.session.a_2.B(value);
        M4.e_2 encoderContext = (M4.e_2) context;
        throw null;
    }
}
