package app.data.parcel;

import util.Strings;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/**
 * Encoder whose class initialiser builds field descriptors for tags 1 and 2.
 */
public final class TwoEntryRegistrar implements ObjectEncoder
{
    public static final TwoEntryRegistrar INSTANCE = new TwoEntryRegistrar();

    static
    {
        Strings.add( Strings.annotate( ProtobufAnnotation.class, new ProtobufTag( 1, IntEncoding.DEFAULT ) ) );
        Strings.add( Strings.annotate( ProtobufAnnotation.class, new ProtobufTag( 2, IntEncoding.DEFAULT ) ) );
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
