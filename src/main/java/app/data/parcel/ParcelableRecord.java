package app.data.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ParcelCreator(0);
    public final int flags;
    public int versionCode;
    public final int priority;
    public final long timestamp;
    public final int size;

    /**
     * Argument order differs from field order: size comes before priority and timestamp is last.
     */
    public ParcelableRecord(int versionCode, int flags, int size, int priority, long timestamp) {
        this.versionCode = versionCode;
        this.flags = flags;
        this.size = size;
        this.timestamp = timestamp;
        this.priority = priority;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields go out in id order 2 to 6. The declared sizes are 4 for each int and 8 for the
        // long timestamp.
        int headerPosition = ParcelWriter.writeHeader(parcel, 20293);
        int version = this.versionCode;
        ParcelWriter.writeTag(parcel, 2, 4);
        parcel.writeInt(version);
        ParcelWriter.writeTag(parcel, 3, 4);
        parcel.writeInt(this.flags);
        ParcelWriter.writeTag(parcel, 4, 4);
        parcel.writeInt(this.size);
        ParcelWriter.writeTag(parcel, 5, 8);
        parcel.writeLong(this.timestamp);
        ParcelWriter.writeTag(parcel, 6, 4);
        parcel.writeInt(this.priority);
        // Must follow the last field write.
        ParcelWriter.finishHeader(parcel, headerPosition);
    }
}
