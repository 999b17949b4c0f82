package app.data.parcel;

import util.Strings;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/**
 * Encoder whose class initialiser builds field descriptors for tags 1 to 12, each with the default
 * int encoding.
 */
public final class TwelveEntryRegistrar implements ObjectEncoder
{
    public static final TwelveEntryRegistrar INSTANCE = new TwelveEntryRegistrar();

    /**
     * Runs once, when the class is first loaded. The descriptors built here are not kept in any
     * field.
     */
    static
    {
        Strings.add( Strings.annotate( ProtobufAnnotation.class, new ProtobufTag( 1, IntEncoding.DEFAULT ) ) );
        Strings.add( Strings.annotate( ProtobufAnnotation.class, new ProtobufTag( 2, IntEncoding.DEFAULT ) ) );
        Strings.add( Strings.annotate( ProtobufAnnotation.class, new ProtobufTag( 3, IntEncoding.DEFAULT ) ) );
        Strings.add( Strings.annotate( ProtobufAnnotation.class, new ProtobufTag( 4, IntEncoding.DEFAULT ) ) );
        Strings.add( Strings.annotate( ProtobufAnnotation.class, new ProtobufTag( 5, IntEncoding.DEFAULT ) ) );
        Strings.add( Strings.annotate( ProtobufAnnotation.class, new ProtobufTag( 6, IntEncoding.DEFAULT ) ) );
        Strings.add( Strings.annotate( ProtobufAnnotation.class, new ProtobufTag( 7, IntEncoding.DEFAULT ) ) );
        Strings.add( Strings.annotate( ProtobufAnnotation.class, new ProtobufTag( 8, IntEncoding.DEFAULT ) ) );
        Strings.add( Strings.annotate( ProtobufAnnotation.class, new ProtobufTag( 9, IntEncoding.DEFAULT ) ) );
        Strings.add( Strings.annotate( ProtobufAnnotation.class, new ProtobufTag( 10, IntEncoding.DEFAULT ) ) );
        Strings.add( Strings.annotate( ProtobufAnnotation.class, new ProtobufTag( 11, IntEncoding.DEFAULT ) ) );
        Strings.add( Strings.annotate( ProtobufAnnotation.class, new ProtobufTag( 12, IntEncoding.DEFAULT ) ) );
    }

    /**
     * The second argument must be an EncoderContext, or the cast throws ClassCastException.
     */
    @Override
    public final void encode( Object obj, Object obj2 )
    {
        ObjectEncoderContext context;

        android.support.v4.media.session.a_2.B( obj );

        context = ( ObjectEncoderContext ) obj2;
        throw null;
    }
}
