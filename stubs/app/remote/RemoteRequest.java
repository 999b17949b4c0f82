package app.remote;

import android.os.Parcel;
import android.os.Parcelable;

/** Stands in for the request parcelable a Play services call carries: one string. */
public class RemoteRequest implements Parcelable {
    public final String value;

    public RemoteRequest(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
    }
}
