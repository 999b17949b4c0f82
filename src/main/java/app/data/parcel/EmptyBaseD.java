/*
 * Declares an abstract class with no members, so it is never instantiated directly.
 */
package app.data.parcel;

public abstract class EmptyBaseD {
}
