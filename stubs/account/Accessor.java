package account;

import android.os.IInterface;

/** Stands in for Play services' IAccountAccessor binder interface (shrunk name). */
public interface Accessor extends IInterface {
}
