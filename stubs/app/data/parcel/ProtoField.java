package app.data.parcel;

/** Another name of the @Protobuf annotation type (ProtobufAnnotation). */
public interface ProtoField extends ProtobufAnnotation {
}
