package app.data.parcel;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Fields are written in id order 2 to 18; the matching reader in ParcelCreator(2) must use the
 * same ids and sizes.
 */
public final class WebViewRequestParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<WebViewRequestParcel> CREATOR = new ParcelCreator(2);
    public int code;
    public String name;
    public String label;
    public int size;
    public Point[] points;
    public ParcelableInfo sourceInfo;
    public SettingsParcel settings;
    public NameRequest geometry;
    public MediaParcel media;
    public PermissionsParcel permissions;
    public PointParcel cookies;
    public StorageParcel storage;
    public ApiKeyRequest locale;
    public SessionParcel session;
    public byte[] payload;
    public boolean enabled;
    public double scale;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Opens a length-prefixed block; every field must be written before finishHeader closes
        // it.
        int headerPosition = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeTag(parcel, 2, 4);
        parcel.writeInt(this.code);
        ParcelWriter.writeString(parcel, 3, this.name);
        ParcelWriter.writeString(parcel, 4, this.label);
        // Fixed-size values get an explicit tag with their byte size: 4 for int and boolean, 8 for
        // double.
        ParcelWriter.writeTag(parcel, 5, 4);
        parcel.writeInt(this.size);
        ParcelWriter.writeParcelableArray(parcel, 6, this.points, flags);
        ParcelWriter.writeParcelable(parcel, 7, this.sourceInfo, flags);
        ParcelWriter.writeParcelable(parcel, 8, this.settings, flags);
        ParcelWriter.writeParcelable(parcel, 9, this.geometry, flags);
        ParcelWriter.writeParcelable(parcel, 10, this.media, flags);
        ParcelWriter.writeParcelable(parcel, 11, this.permissions, flags);
        ParcelWriter.writeParcelable(parcel, 12, this.cookies, flags);
        ParcelWriter.writeParcelable(parcel, 13, this.storage, flags);
        ParcelWriter.writeParcelable(parcel, 14, this.locale, flags);
        ParcelWriter.writeParcelable(parcel, 15, this.session, flags);
        ParcelWriter.writeByteArray(parcel, 16, this.payload);
        ParcelWriter.writeTag(parcel, 17, 4);
        // The boolean is sent as an int, 1 for true and 0 for false.
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeTag(parcel, 18, 8);
        parcel.writeDouble(this.scale);
        ParcelWriter.finishHeader(parcel, headerPosition);
    }
}
