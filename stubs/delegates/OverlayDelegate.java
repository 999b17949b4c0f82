package delegates;

import android.os.IInterface;

/**
 * Stands in for the Play services maps interface ITileOverlayDelegate under the shrunk name the code uses.
 */
public interface OverlayDelegate extends IInterface {
}
