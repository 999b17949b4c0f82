/*
 * Exposes a shared ObjectEncoder singleton; loading the class builds a single field descriptor
 * with tag 1 and the default protobuf integer encoding.
 */
package app.data.parcel;

import descriptor.FieldDescriptors;
import encoding.EncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class OneEntryAltRegistrar implements ObjectEncoder
{
    public static final OneEntryAltRegistrar INSTANCE = new OneEntryAltRegistrar();

    static
    {
        FieldDescriptors.build( FieldDescriptors.withProperty( FieldTag.class, new FieldTagImpl( 1, IntEncoding.DEFAULT ) ) );
    }

    @Override
    public final void encode( Object obj, Object obj2 )
    {
        EncoderContext context;

        android.support.v4.media.session.a_2.B( obj );

        // obj2 must be an EncoderContext, or this cast throws ClassCastException.
        context = ( EncoderContext ) obj2;
        throw null;
    }
}
