package app.data.parcel;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/** Another name of ProtobufTag (the @Protobuf annotation value). */
public final class FieldTagImpl extends ProtobufTag {
    public FieldTagImpl(int tag, IntEncoding intEncoding) {
        super(tag, intEncoding);
    }
}
