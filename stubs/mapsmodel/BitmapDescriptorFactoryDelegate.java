package mapsmodel;

import android.os.IInterface;

/**
 * Stands in for the Play services maps interface IBitmapDescriptorFactoryDelegate under the shrunk name the code uses.
 */
public interface BitmapDescriptorFactoryDelegate extends IInterface {
}
