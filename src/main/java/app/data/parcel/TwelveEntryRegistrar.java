/*
 * Exposes a single shared ObjectEncoder; initializing the class builds twelve field descriptors,
 * tagged 1 through 12, each attaching a FieldTag property with the default protobuf integer
 * encoding. It carries the largest descriptor set among the encoders in this package.
 */
package app.data.parcel;

import descriptor.FieldDescriptors;
import encoding.EncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class TwelveEntryRegistrar implements ObjectEncoder
{
    public static final TwelveEntryRegistrar INSTANCE = new TwelveEntryRegistrar();

    /**
     * Runs a single time during class initialization and only after INSTANCE is assigned, because
     * static field initializers and static blocks execute in the order they appear in the source.
     */
    static
    {
        // Tag numbers follow line order from 1 to 12 with none repeated or skipped; every entry
        // uses IntEncoding.DEFAULT, so none is marked signed or fixed-width.
        FieldDescriptors.build( FieldDescriptors.withProperty( FieldTag.class, new FieldTagImpl( 1, IntEncoding.DEFAULT ) ) );
        FieldDescriptors.build( FieldDescriptors.withProperty( FieldTag.class, new FieldTagImpl( 2, IntEncoding.DEFAULT ) ) );
        FieldDescriptors.build( FieldDescriptors.withProperty( FieldTag.class, new FieldTagImpl( 3, IntEncoding.DEFAULT ) ) );
        FieldDescriptors.build( FieldDescriptors.withProperty( FieldTag.class, new FieldTagImpl( 4, IntEncoding.DEFAULT ) ) );
        FieldDescriptors.build( FieldDescriptors.withProperty( FieldTag.class, new FieldTagImpl( 5, IntEncoding.DEFAULT ) ) );
        FieldDescriptors.build( FieldDescriptors.withProperty( FieldTag.class, new FieldTagImpl( 6, IntEncoding.DEFAULT ) ) );
        FieldDescriptors.build( FieldDescriptors.withProperty( FieldTag.class, new FieldTagImpl( 7, IntEncoding.DEFAULT ) ) );
        FieldDescriptors.build( FieldDescriptors.withProperty( FieldTag.class, new FieldTagImpl( 8, IntEncoding.DEFAULT ) ) );
        FieldDescriptors.build( FieldDescriptors.withProperty( FieldTag.class, new FieldTagImpl( 9, IntEncoding.DEFAULT ) ) );
        FieldDescriptors.build( FieldDescriptors.withProperty( FieldTag.class, new FieldTagImpl( 10, IntEncoding.DEFAULT ) ) );
        FieldDescriptors.build( FieldDescriptors.withProperty( FieldTag.class, new FieldTagImpl( 11, IntEncoding.DEFAULT ) ) );
        FieldDescriptors.build( FieldDescriptors.withProperty( FieldTag.class, new FieldTagImpl( 12, IntEncoding.DEFAULT ) ) );
    }

    @Override
    public final void encode( Object obj, Object obj2 )
    {
        EncoderContext context;

        android.support.v4.media.session.a_2.B( obj );

        // obj2 has to be an EncoderContext; any other type raises ClassCastException here, after
        // the call on obj has run.
        context = ( EncoderContext ) obj2;
        throw null;
    }
}
