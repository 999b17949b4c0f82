package mapsmodel;

import android.os.IInterface;

/**
 * Stands in for the Play services maps interface ICircleDelegate under the shrunk name the code uses.
 */
public interface CircleDelegate extends IInterface {
}
