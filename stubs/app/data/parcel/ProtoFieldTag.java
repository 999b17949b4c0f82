package app.data.parcel;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/** Another name of ProtobufTag (the @Protobuf annotation value). */
public final class ProtoFieldTag extends ProtobufTag {
    public ProtoFieldTag(int tag, IntEncoding intEncoding) {
        super(tag, intEncoding);
    }
}
