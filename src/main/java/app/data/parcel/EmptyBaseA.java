/*
 * Declares an abstract class with no members; it can only be subclassed.
 */
package app.data.parcel;

public abstract class EmptyBaseA {
}
