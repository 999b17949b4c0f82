package app.analytics;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stands in for the measurement service's event-in-a-bundle parcel: an event's name and parameters.
 */
public final class BundledEvent implements Parcelable {
    public static final Parcelable.Creator<BundledEvent> CREATOR = new Parcelable.Creator<BundledEvent>() {
        @Override
        public BundledEvent createFromParcel(Parcel parcel) {
            return new BundledEvent(parcel.readString(), parcel.readBundle(BundledEvent.class.getClassLoader()));
        }

        @Override
        public BundledEvent[] newArray(int size) {
            return new BundledEvent[size];
        }
    };

    public final String name;
    public final Bundle params;

    public BundledEvent(String name, Bundle params) {
        this.name = name;
        this.params = params;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeBundle(params);
    }
}
