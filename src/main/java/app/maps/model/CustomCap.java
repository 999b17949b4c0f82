/*
 * Describes a cap drawn from a bitmap. It validates the descriptor and the reference width, then
 * passes type 3 with both values to BaseCap.
 */
package app.maps.model;

import com.google.android.gms.common.internal.Preconditions;

public final class CustomCap extends BaseCap {

    public final BitmapDescriptor bitmapDescriptor;
    public final float refWidth;

    public CustomCap(BitmapDescriptor bitmapDescriptor, float refWidth) {
        // The checks are static helpers so that they can run inside the super call, before BaseCap
        // receives the values.
        super(3, requireBitmapDescriptor(bitmapDescriptor), requirePositiveRefWidth(refWidth));
        this.bitmapDescriptor = bitmapDescriptor;
        this.refWidth = refWidth;
    }

    private static BitmapDescriptor requireBitmapDescriptor(BitmapDescriptor bitmapDescriptor) {
        Preconditions.checkNotNull(bitmapDescriptor, "bitmapDescriptor must not be null");
        return bitmapDescriptor;
    }

    private static float requirePositiveRefWidth(float refWidth) {
        // A zero or negative width throws IllegalArgumentException; for example, 0.0f fails and
        // 0.5f passes.
        if (refWidth <= 0.0f) {
            throw new IllegalArgumentException("refWidth must be positive");
        }
        return refWidth;
    }

    @Override
    public final String toString() {
        return "[CustomCap: bitmapDescriptor=" + String.valueOf(this.bitmapDescriptor) + " refWidth=" + this.refWidth + "]";
    }
}
