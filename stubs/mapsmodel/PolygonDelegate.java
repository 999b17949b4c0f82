package mapsmodel;

import android.os.IInterface;

/**
 * Stands in for the Play services maps interface IPolygonDelegate under the shrunk name the code uses.
 */
public interface PolygonDelegate extends IInterface {
}
