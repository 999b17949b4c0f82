package app.data.parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Field numbers start at 2 and are written out of declaration order, so a reader must follow these
 * numbers.
 */
public final class ContactInfo extends AbstractSafeParcelable {
    /**
     * Kind 6 selects readContact, whose cases use the same ids as the writes below.
     */
    public static final Parcelable.Creator<ContactInfo> CREATOR = new ParcelCreator(6);
    public Address[] addresses;
    public PersonName name;
    public String title;
    public Email[] emails;
    public Phone[] phones;
    public String[] urls;
    public String organization;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header position returned here must be passed to finishHeader so the object
        // length gets filled in.
        int header = ParcelWriter.writeHeader(parcel, 20293);
        // name is id 2 though declared second; a new field needs a new id, never a reused one.
        ParcelWriter.writeParcelable(parcel, 2, this.name, i);
        ParcelWriter.writeString(parcel, 3, this.organization);
        ParcelWriter.writeString(parcel, 4, this.title);
        ParcelWriter.writeParcelableArray(parcel, 5, this.phones, i);
        ParcelWriter.writeParcelableArray(parcel, 6, this.emails, i);
        ParcelWriter.writeStringArray(parcel, 7, this.urls);
        // addresses are read back with Address.CREATOR.
        ParcelWriter.writeParcelableArray(parcel, 8, this.addresses, i);
        ParcelWriter.finishHeader(parcel, header);
    }
}
