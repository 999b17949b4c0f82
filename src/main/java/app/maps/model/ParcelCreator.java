package app.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.analytics.ConditionalProperty;
import app.analytics.EventParcel;
import app.analytics.UserPropertyParcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creator of the measurement conditional property parcel (kind 18, the only kind the code makes;
 * not ModelCreator's kinds): reads back, by field id, what ConditionalProperty.writeToParcel
 * writes. Unknown ids are skipped.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader gives the end position of this object; the loop below reads fields
        // until the parcel reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String appId = null;
        String origin = null;
        UserPropertyParcel value = null;
        long creationTimestamp = 0;
        boolean active = false;
        String triggerEventName = null;
        // Fields absent from the parcel keep these starting values: null objects, zero times,
        // false for active.
        EventParcel[] events = new EventParcel[3];
        long[] times = new long[2];
        // Slot worked through: id 12 goes to events[(12 - 8) / 2] = events[2], and id 11 goes to
        // times[(11 - 9) / 2] = times[1].
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            switch (id) {
                case 2: appId = SafeParcelReader.createString(parcel, header); break;
                case 3: origin = SafeParcelReader.createString(parcel, header); break;
                case 4: value = SafeParcelReader.createParcelable(parcel, header, UserPropertyParcel.CREATOR); break;
                case 5: creationTimestamp = SafeParcelReader.readLong(parcel, header); break;
                case 6: active = SafeParcelReader.readBoolean(parcel, header); break;
                case 7: triggerEventName = SafeParcelReader.createString(parcel, header); break;
                // Events at 8, 10, 12 and times at 9, 11.
                case 8: case 10: case 12: events[(id - 8) / 2] = SafeParcelReader.createParcelable(parcel, header, EventParcel.CREATOR); break;
                case 9: case 11: times[(id - 9) / 2] = SafeParcelReader.readLong(parcel, header); break;
                // Skipping unknown ids lets parcels that carry extra fields still load.
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        // Throws if reading ran past the end the header gave.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Events and times are passed interleaved: event, time, event, time, event.
        return new ConditionalProperty(appId, origin, value, creationTimestamp, active, triggerEventName, events[0], times[0], events[1], times[1], events[2]);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ConditionalProperty[size];
    }
}
