/*
 * A hand-built instance of ProtobufAnnotation that pairs a field tag number with an IntEncoding,
 * so code can hold the annotation's values as an object. equals and hashCode both use the two
 * fields, so two instances with the same tag and encoding match.
 */
package app.data.parcel;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public class ProtobufTag implements ProtobufAnnotation {
    public final IntEncoding intEncoding;
    public final int tag;

    public ProtobufTag(int tag, IntEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override // java.lang.annotation.Annotation
    public Class<ProtobufAnnotation> annotationType() {
        return ProtobufAnnotation.class;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ProtobufTag) && this.tag == ((ProtobufTag) ((ProtobufAnnotation) obj)).tag && this.intEncoding.equals(((ProtobufTag) ((ProtobufAnnotation) obj)).intEncoding));
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // XORs each field with its own fixed mask and adds the results; for example, tag 1
        // contributes 1 ^ 14552422 = 14552423.
        return (this.intEncoding.hashCode() ^ 2041407134) + (this.tag ^ 14552422);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + this.intEncoding + ")";
    }
}
