package app.maps.internal;

import android.os.IInterface;

/** Another name of the Play services maps interface ICircleDelegate as TileOverlayDelegate calls it (mapsmodel.CircleDelegate extends it). */
public interface TileOverlayInterface extends IInterface {
}
