package delegates;

import android.os.IInterface;

/** Another name of the Play services maps interface IPolygonDelegate (mapsmodel.PolygonDelegate extends it). */
public interface ShapeDelegate extends IInterface {
}
