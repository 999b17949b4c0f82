package app.data.parcel;

/**
 * The kind part of an ItemKey; keys compare it with equals.
 */
public class KeyType {
}
