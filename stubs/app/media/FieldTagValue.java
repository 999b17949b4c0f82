package app.media;

import app.data.parcel.ProtobufTag;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/** Another name of ProtobufTag (the @Protobuf annotation value). */
public final class FieldTagValue extends ProtobufTag {
    public FieldTagValue(int tag, IntEncoding intEncoding) {
        super(tag, intEncoding);
    }
}
