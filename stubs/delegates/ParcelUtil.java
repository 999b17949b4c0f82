package delegates;

import android.os.IInterface;
import android.os.Parcel;

import app.maps.internal.ParcelCodec;

/** Another name of ParcelCodec's strong-interface writer. */
public final class ParcelUtil {
    private ParcelUtil() {
    }

    public static void writeDelegate(Parcel parcel, IInterface value) {
        ParcelCodec.writeStrongInterface(parcel, value);
    }
}
