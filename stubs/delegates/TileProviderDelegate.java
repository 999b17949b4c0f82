package delegates;

import android.os.IInterface;

/**
 * Stands in for the Play services maps interface ITileProviderDelegate under the shrunk name the code uses.
 */
public interface TileProviderDelegate extends IInterface {
}
