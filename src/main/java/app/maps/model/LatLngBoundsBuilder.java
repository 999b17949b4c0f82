/*
 * Accumulates points into the smallest enclosing bounds. Latitudes widen by min and max, while
 * longitudes grow around the circle and may wrap across ±180.
 */
package app.maps.model;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class LatLngBoundsBuilder {

    /**
     * Latitudes start at opposite infinities, so the first point sets both of them.
     */
    public double southLatitude = Double.POSITIVE_INFINITY;

    public double northLatitude = Double.NEGATIVE_INFINITY;

    /**
     * NaN means no point has been added yet, and build refuses to run until include has set a
     * value.
     */
    public double westLongitude = Double.NaN;
    public double eastLongitude = Double.NaN;

    public final LatLngBounds build() {
        Preconditions.checkState(!Double.isNaN(this.westLongitude), "no included points");
        return new LatLngBounds(new LatLng(this.southLatitude, this.westLongitude), new LatLng(this.northLatitude, this.eastLongitude));
    }

    public final void include(LatLng latLng) {
        Preconditions.checkNotNull(latLng, "point must not be null");
        this.southLatitude = Math.min(this.southLatitude, latLng.latitude);
        this.northLatitude = Math.max(this.northLatitude, latLng.latitude);
        double longitude = latLng.longitude;
        // The first point takes this branch and then falls through to set eastLongitude as well,
        // so west equals east.
        if (Double.isNaN(this.westLongitude)) {
            this.westLongitude = longitude;
        } else {
            double west = this.westLongitude;
            double east = this.eastLongitude;
            boolean contained = false;
            // When west is greater than east the range wraps; for example, west 170 and east -170
            // contain longitude 175.
            if (west <= east ? west <= longitude && longitude <= east : west <= longitude || longitude <= east) {
                contained = true;
            }
            if (contained) {
                return;
            }
            // Extend towards whichever side needs the smaller wrap-around distance.
            if ((west - longitude + 360.0d) % 360.0d < (longitude - east + 360.0d) % 360.0d) {
                this.westLongitude = longitude;
                return;
            }
        }
        this.eastLongitude = longitude;
    }
}
