/*
 * Empty abstract type that TypeAdapterRegistry pairs with BaseProfileEncoder.
 */
package app.data.parcel;

public abstract class BaseProfile {
}
