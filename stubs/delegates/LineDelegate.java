package delegates;

import android.os.IInterface;

/** Another name of the Play services maps interface IPolylineDelegate (mapsmodel.PolylineDelegate extends it). */
public interface LineDelegate extends IInterface {
}
