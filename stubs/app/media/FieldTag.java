package app.media;

import app.data.parcel.ProtobufAnnotation;

/** Another name of the @Protobuf annotation type (ProtobufAnnotation). */
public interface FieldTag extends ProtobufAnnotation {
}
