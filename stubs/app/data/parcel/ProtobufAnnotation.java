package app.data.parcel;

/**
 * Stands in for firebase-encoders-proto's @Protobuf with its members shrunk away; ProtobufTag
 * carries the tag and encoding.
 */
public @interface ProtobufAnnotation {
}
