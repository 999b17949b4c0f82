/*
 * Abstract contract: resolve takes a string and a list and returns a list.
 */
package app.data.parcel;

import java.util.List;

public abstract class PathResolver {
    public abstract List resolve(String str, List list);
}
