package app.data.parcel;

import util.Strings;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/**
 * Encoder whose class initialiser builds field descriptors for tags 1 to 4.
 */
public final class FourEntryAltRegistrar implements ObjectEncoder
{
    public static final FourEntryAltRegistrar INSTANCE = new FourEntryAltRegistrar();

    /**
     * Runs once, when the class loads. The results are discarded.
     */
    static
    {
        Strings.add( Strings.annotate( ProtobufAnnotation.class, new ProtobufTag( 1, IntEncoding.DEFAULT ) ) );
        Strings.add( Strings.annotate( ProtobufAnnotation.class, new ProtobufTag( 2, IntEncoding.DEFAULT ) ) );
        Strings.add( Strings.annotate( ProtobufAnnotation.class, new ProtobufTag( 3, IntEncoding.DEFAULT ) ) );
        Strings.add( Strings.annotate( ProtobufAnnotation.class, new ProtobufTag( 4, IntEncoding.DEFAULT ) ) );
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
