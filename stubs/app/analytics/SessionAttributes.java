package app.analytics;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stands in for the measurement service's session attributes parcel: one bundle of values.
 */
public final class SessionAttributes implements Parcelable {
    public static final Parcelable.Creator<SessionAttributes> CREATOR = new Parcelable.Creator<SessionAttributes>() {
        @Override
        public SessionAttributes createFromParcel(Parcel parcel) {
            return new SessionAttributes(parcel.readBundle(SessionAttributes.class.getClassLoader()));
        }

        @Override
        public SessionAttributes[] newArray(int size) {
            return new SessionAttributes[size];
        }
    };

    public final Bundle attributes;

    public SessionAttributes(Bundle attributes) {
        this.attributes = attributes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(attributes);
    }
}
