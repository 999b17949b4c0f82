/*
 * Declares an empty abstract base type with no fields or methods, which subclasses can extend.
 */
package app.data.parcel;

public abstract class AbstractSchemaNine {
}
