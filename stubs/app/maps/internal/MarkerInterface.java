package app.maps.internal;

import android.os.IInterface;

/**
 * Stands in for the Play services maps interface IMarkerDelegate under the shrunk name the code uses.
 */
public interface MarkerInterface extends IInterface {
}
