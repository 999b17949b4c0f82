package mapsmodel;

import android.os.IInterface;

/**
 * Stands in for the Play services maps interface IPolylineDelegate under the shrunk name the code uses.
 */
public interface PolylineDelegate extends IInterface {
}
