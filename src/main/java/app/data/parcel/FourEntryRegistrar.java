/*
 * Offers one reusable ObjectEncoder instance, and class initialization builds four field
 * descriptors numbered 1 to 4 with the default protobuf integer encoding.
 */
package app.data.parcel;

import descriptor.FieldDescriptors;
import encoding.EncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class FourEntryRegistrar implements ObjectEncoder
{
    public static final FourEntryRegistrar INSTANCE = new FourEntryRegistrar();

    /**
     * Executes a single time at class load, following the INSTANCE assignment because static
     * members initialize in textual order.
     */
    static
    {
        FieldDescriptors.build( FieldDescriptors.withProperty( FieldTag.class, new FieldTagImpl( 1, IntEncoding.DEFAULT ) ) );
        FieldDescriptors.build( FieldDescriptors.withProperty( FieldTag.class, new FieldTagImpl( 2, IntEncoding.DEFAULT ) ) );
        FieldDescriptors.build( FieldDescriptors.withProperty( FieldTag.class, new FieldTagImpl( 3, IntEncoding.DEFAULT ) ) );
        FieldDescriptors.build( FieldDescriptors.withProperty( FieldTag.class, new FieldTagImpl( 4, IntEncoding.DEFAULT ) ) );
    }

    @Override
    public final void encode( Object obj, Object obj2 )
    {
        EncoderContext context;

        android.support.v4.media.session.a_2.B( obj );

        // Passing anything other than an EncoderContext as obj2 makes this cast throw
        // ClassCastException, once the call on obj has run.
        context = ( EncoderContext ) obj2;
        throw null;
    }
}
