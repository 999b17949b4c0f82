/*
 * Carries a named, timestamped user property with an origin and a long, double or string value,
 * and writes it to a Parcel as numbered fields. The value-based constructor sets at most one of
 * the three value fields and always uses type 2. getValue returns the first non-null field in the
 * order long, double, string.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelableCreator;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.data.parcel.ParcelWriter;

public final class UserPropertyParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<UserPropertyParcel> CREATOR = new ParcelableCreator(23);

    public final int type;
    public final String name;
    public final long timestamp;
    public final String stringValue;
    public final String origin;

    public final Long longValue;

    public final Double doubleValue;

    public UserPropertyParcel(int type, String name, long timestamp, Long longValue, Float floatValue,
                       String stringValue, String origin, Double doubleValue) {
        this.type = type;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        // With type 1 the Float argument becomes the double value (1.5f gives 1.5) and the Double
        // argument is ignored. Any other type keeps the Double argument.
        if (type == 1) {
            this.doubleValue = floatValue != null ? floatValue.doubleValue() : null;
        } else {
            this.doubleValue = doubleValue;
        }
        this.stringValue = stringValue;
        this.origin = origin;
    }

    public UserPropertyParcel(UserPropertyDraft value) {
        this(value.name, value.origin, value.timestamp, value.value);
    }

    /**
     * When using this constructor, Double must be used instead of Float and Long must be used
     * instead of Integer.
     */
    public UserPropertyParcel(String name, String origin, long timestamp, Object value) {
        Preconditions.checkNotEmpty(name);
        this.type = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.origin = origin;
        // A null value leaves all three value fields null, so getValue later returns null.
        if (value == null) {
            longValue = null;
            doubleValue = null;
            stringValue = null;
        } else if (value instanceof Long) {
            longValue = (Long) value;
            doubleValue = null;
            stringValue = null;
        } else if (value instanceof String) {
            longValue = null;
            doubleValue = null;
            stringValue = (String) value;
        } else if (value instanceof Double) {
            longValue = null;
            doubleValue = (Double) value;
            stringValue = null;
        } else {
            throw new IllegalArgumentException("User attribute given of un-supported type");
        }
    }

    public final Object getValue() {
        if (longValue != null) {
            return longValue;
        }
        if (doubleValue != null) {
            return doubleValue;
        }
        if (stringValue != null) {
            return stringValue;
        }
        return null;
    }

    // The name other measurement code calls getValue by.
    public final Object current() {
        return getValue();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Fields are written with ids 1 to 4 and 6 to 8, and id 5 is never written. finishHeader
        // is given the position returned here and runs after the last field.
        int headerSize = ParcelWriter.writeHeader(dest, 20293);
        ParcelWriter.writeTag(dest, 1, 4);
        dest.writeInt(type);
        ParcelWriter.writeString(dest, 2, name);
        ParcelWriter.writeTag(dest, 3, 8);
        dest.writeLong(timestamp);
        ParcelWriter.writeLong(dest, 4, longValue);
        ParcelWriter.writeString(dest, 6, stringValue);
        ParcelWriter.writeString(dest, 7, origin);
        // A null double is left out entirely, so no field 8 is written instead of a zero being
        // written.
        if (doubleValue != null) {
            ParcelWriter.writeTag(dest, 8, 8);
            dest.writeDouble(doubleValue);
        }
        ParcelWriter.finishHeader(dest, headerSize);
    }
}
