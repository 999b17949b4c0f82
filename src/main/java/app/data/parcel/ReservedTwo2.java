/*
 * An empty abstract class: nothing declared, no instances of its own.
 */
package app.data.parcel;

public abstract class ReservedTwo2
{
}
