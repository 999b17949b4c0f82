package app.data.parcel;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Fields are written in id order 2 to 18; the matching reader in ParcelCreator(2) must use the
 * same ids and sizes.
 */
public final class Barcode extends AbstractSafeParcelable {
    /**
     * Kind 2 selects readBarcode, whose cases 2 to 18 mirror the ids written below.
     */
    public static final Parcelable.Creator<Barcode> CREATOR = new ParcelCreator(2);
    public int format;
    public String rawValue;
    public String displayValue;
    public int valueFormat;
    public Point[] cornerPoints;
    public Email email;
    public SettingsParcel settings;
    public Sms sms;
    public WiFi wifi;
    public UrlBookmark url;
    public GeoPoint geoPoint;
    public CalendarEvent calendarEvent;
    public ContactInfo contactInfo;
    public DriverLicense driverLicense;
    public byte[] rawBytes;
    public boolean isRecognized;
    public double confidenceScore;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Opens a length-prefixed block; every field must be written before finishHeader closes
        // it.
        int headerPosition = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeTag(parcel, 2, 4);
        parcel.writeInt(this.format);
        // Strings write their own tag and length, unlike the int fields.
        ParcelWriter.writeString(parcel, 3, this.rawValue);
        ParcelWriter.writeString(parcel, 4, this.displayValue);
        // Fixed-size values get an explicit tag with their byte size: 4 for int and boolean, 8 for
        // double.
        ParcelWriter.writeTag(parcel, 5, 4);
        parcel.writeInt(this.valueFormat);
        // Each nested object is written by its own writeToParcel and read back through its
        // CREATOR.
        ParcelWriter.writeParcelableArray(parcel, 6, this.cornerPoints, flags);
        // Ids 7 to 15 are the value slots; readBarcode gives each its matching creator.
        ParcelWriter.writeParcelable(parcel, 7, this.email, flags);
        ParcelWriter.writeParcelable(parcel, 8, this.settings, flags);
        ParcelWriter.writeParcelable(parcel, 9, this.sms, flags);
        ParcelWriter.writeParcelable(parcel, 10, this.wifi, flags);
        ParcelWriter.writeParcelable(parcel, 11, this.url, flags);
        ParcelWriter.writeParcelable(parcel, 12, this.geoPoint, flags);
        ParcelWriter.writeParcelable(parcel, 13, this.calendarEvent, flags);
        ParcelWriter.writeParcelable(parcel, 14, this.contactInfo, flags);
        ParcelWriter.writeParcelable(parcel, 15, this.driverLicense, flags);
        // Byte arrays carry their own tag, so no writeTag comes before field 16.
        ParcelWriter.writeByteArray(parcel, 16, this.rawBytes);
        ParcelWriter.writeTag(parcel, 17, 4);
        // The boolean is sent as an int, 1 for true and 0 for false.
        parcel.writeInt(this.isRecognized ? 1 : 0);
        // Size 8 fits the double; readBarcode reads field 18 back with readDouble.
        ParcelWriter.writeTag(parcel, 18, 8);
        parcel.writeDouble(this.confidenceScore);
        ParcelWriter.finishHeader(parcel, headerPosition);
    }
}
