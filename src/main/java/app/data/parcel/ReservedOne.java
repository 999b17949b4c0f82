/*
 * Empty abstract class with no members; it cannot be instantiated directly.
 */
package app.data.parcel;

public abstract class ReservedOne {
}
