package app.data.parcel;

/**
 * Stands in for firebase-encoders-proto's ProtoEnum under the shrunk member name.
 */
public interface CodedEnum {
    int getCode();
}
