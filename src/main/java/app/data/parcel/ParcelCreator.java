package app.data.parcel;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creator switch of the barcode result and frame metadata parcels: reads back, by field id, what
 * each writeToParcel writes. Unknown ids are skipped.
 */
public class ParcelCreator implements Parcelable.Creator {
    /**
     * Picks both the reader and the array type; a number must mean the same class in both
     * switches.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the end position; each reader below stops once
        // dataPosition reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Object result;
        // Fields may come in any order: every reader dispatches on the id, and a repeated id
        // overwrites the earlier value.
        switch (this.kind) {
            case 0: result = readRecord(parcel, end); break;
            case 1: result = readAddress(parcel, end); break;
            case 2: result = readBarcode(parcel, end); break;
            case 3: result = readPhone(parcel, end); break;
            case 6: result = readContact(parcel, end); break;
            case 9: result = readDateTime(parcel, end); break;
            case 10: result = readCalendar(parcel, end); break;
            // Kinds 17 to 19 share one reader, which uses this.kind to pick the class it builds.
            case 17: case 18: case 19: result = readPair(parcel, end); break;
            case 22: result = readEmail(parcel, end); break;
            case 23: result = readGeoPoint(parcel, end); break;
            case 24: result = readPersonName(parcel, end); break;
            case 26: result = readSms(parcel, end); break;
            // Kinds 4, 5, 7 and 8 land here, as does any kind not listed, such as 11.
            default: result = readEmpty(parcel, end); break;
        }
        // Throws unless reading stopped exactly at end, so a reader must consume or skip every
        // field.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return result;
    }

    /**
     * Gives an array of the class this kind creates, for reading typed arrays.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0: return new ParcelableRecord[size];
            case 1: return new Address[size];
            case 2: return new Barcode[size];
            case 3: return new Phone[size];
            case 4: return new WiFi[size];
            case 5: return new UrlBookmark[size];
            case 6: return new ContactInfo[size];
            case 7: return new CalendarEvent[size];
            case 8: return new DriverLicense[size];
            case 9: return new SettingsParcel[size];
            case 10: return new ConfigPairParcel[size];
            case 17: return new TokenPair[size];
            case 18: return new TokenPairB[size];
            case 19: return new CountedTokenPair[size];
            case 22: return new Email[size];
            case 23: return new GeoPoint[size];
            case 24: return new PersonName[size];
            // Kind 26 and every kind not listed above get an Sms array.
            default: return new Sms[size];
        }
    }

    // Constructor order is (2, 3, 4, 6, 5): the long field 5 is the last argument.
    private static ParcelableRecord readRecord(Parcel parcel, int end) {
        // Indexed by field id, so slots 0, 1 and 5 stay unused; e.g. id 4 lands in values[4].
        int[] values = new int[7];
        long timestamp = 0L;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            // Checked before the range test, which also covers 5, so the long is not read as an
            // int.
            if (id == 5) {
                timestamp = SafeParcelReader.readLong(parcel, header);
            } else if (id >= 2 && id <= 6) {
                values[id] = SafeParcelReader.readInt(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // A field that never arrives stays 0.
        return new ParcelableRecord(values[2], values[3], values[4], values[6], timestamp);
    }

    private static Address readAddress(Parcel parcel, int end) {
        Address address = new Address();
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: address.type = SafeParcelReader.readInt(parcel, header); break;
                case 3: address.addressLines = SafeParcelReader.createStringArray(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        return address;
    }

    private static Barcode readBarcode(Parcel parcel, int end) {
        Barcode barcode = new Barcode();
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                // Cases follow the ids Barcode.writeToParcel writes; an id without a case is
                // skipped, so its field keeps its default.
                case 2: barcode.format = SafeParcelReader.readInt(parcel, header); break;
                case 3: barcode.rawValue = SafeParcelReader.createString(parcel, header); break;
                case 4: barcode.displayValue = SafeParcelReader.createString(parcel, header); break;
                case 5: barcode.valueFormat = SafeParcelReader.readInt(parcel, header); break;
                // Corner points are read as a typed array with the platform's Point.CREATOR.
                case 6: barcode.cornerPoints = SafeParcelReader.createTypedArray(parcel, header, Point.CREATOR); break;
                case 7: barcode.email = SafeParcelReader.createParcelable(parcel, header, Email.CREATOR); break;
                case 8: barcode.settings = SafeParcelReader.createParcelable(parcel, header, SettingsParcel.CREATOR); break;
                case 9: barcode.sms = SafeParcelReader.createParcelable(parcel, header, Sms.CREATOR); break;
                case 10: barcode.wifi = SafeParcelReader.createParcelable(parcel, header, WiFi.CREATOR); break;
                case 11: barcode.url = SafeParcelReader.createParcelable(parcel, header, UrlBookmark.CREATOR); break;
                case 12: barcode.geoPoint = SafeParcelReader.createParcelable(parcel, header, GeoPoint.CREATOR); break;
                case 13: barcode.calendarEvent = SafeParcelReader.createParcelable(parcel, header, CalendarEvent.CREATOR); break;
                case 14: barcode.contactInfo = SafeParcelReader.createParcelable(parcel, header, ContactInfo.CREATOR); break;
                case 15: barcode.driverLicense = SafeParcelReader.createParcelable(parcel, header, DriverLicense.CREATOR); break;
                case 16: barcode.rawBytes = SafeParcelReader.createByteArray(parcel, header); break;
                case 17: barcode.isRecognized = SafeParcelReader.readBoolean(parcel, header); break;
                case 18: barcode.confidenceScore = SafeParcelReader.readDouble(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        return barcode;
    }

    private static Phone readPhone(Parcel parcel, int end) {
        Phone phone = new Phone();
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: phone.type = SafeParcelReader.readInt(parcel, header); break;
                case 3: phone.number = SafeParcelReader.createString(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        return phone;
    }

    /**
     * Ids match ContactInfo.writeToParcel, not the field declaration order.
     */
    private static ContactInfo readContact(Parcel parcel, int end) {
        ContactInfo contact = new ContactInfo();
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: contact.name = SafeParcelReader.createParcelable(parcel, header, PersonName.CREATOR); break;
                case 3: contact.organization = SafeParcelReader.createString(parcel, header); break;
                case 4: contact.title = SafeParcelReader.createString(parcel, header); break;
                case 5: contact.phones = SafeParcelReader.createTypedArray(parcel, header, Phone.CREATOR); break;
                case 6: contact.emails = SafeParcelReader.createTypedArray(parcel, header, Email.CREATOR); break;
                case 7: contact.urls = SafeParcelReader.createStringArray(parcel, header); break;
                case 8: contact.addresses = SafeParcelReader.createTypedArray(parcel, header, Address.CREATOR); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        return contact;
    }

    private static SettingsParcel readDateTime(Parcel parcel, int end) {
        int[] values = new int[7];
        // Fields that never arrive stay 0, false or null.
        boolean flag = false;
        String text = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            // Ids 1 to 6 index values directly, so slot 0 stays unused.
            if (id >= 1 && id <= 6) {
                values[id] = SafeParcelReader.readInt(parcel, header);
            } else if (id == 7) {
                flag = SafeParcelReader.readBoolean(parcel, header);
            } else if (id == 8) {
                text = SafeParcelReader.createString(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Argument order follows ids 1 to 6, then the flag from 7 and the text from 8.
        return new SettingsParcel(values[1], values[2], values[3], values[4], values[5], values[6], flag, text);
    }

    private static ConfigPairParcel readCalendar(Parcel parcel, int end) {
        // Sized 6 so ids 1 to 5 index it directly; slot 0 stays unused.
        String[] strings = new String[6];
        SettingsParcel start = null;
        // Named end2 because end is the loop bound from the object header.
        SettingsParcel end2 = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            if (id >= 1 && id <= 5) {
                strings[id] = SafeParcelReader.createString(parcel, header);
            } else if (id == 6) {
                start = SafeParcelReader.createParcelable(parcel, header, SettingsParcel.CREATOR);
            } else if (id == 7) {
                end2 = SafeParcelReader.createParcelable(parcel, header, SettingsParcel.CREATOR);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        return new ConfigPairParcel(strings[1], strings[2], strings[3], strings[4], strings[5], start, end2);
    }

    // Kinds 17 and 18 hold strings 1 and 2; kind 19 adds the int 3.
    private Object readPair(Parcel parcel, int end) {
        String first = null;
        String second = null;
        // Stays 0 unless field 3 arrives; only kind 19 uses it.
        int number = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: first = SafeParcelReader.createString(parcel, header); break;
                case 2: second = SafeParcelReader.createString(parcel, header); break;
                case 3: number = SafeParcelReader.readInt(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        if (this.kind == 17) {
            return new TokenPair(first, second);
        }
        // Kind 18 builds TokenPairB; kind 19 builds CountedTokenPair, the only one that takes
        // field 3.
        return this.kind == 18 ? new TokenPairB(first, second) : new CountedTokenPair(number, first, second);
    }

    private static Email readEmail(Parcel parcel, int end) {
        Email email = new Email();
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                // Id 3 is address and 4 subject, matching Email's write order rather than its
                // declarations.
                case 2: email.type = SafeParcelReader.readInt(parcel, header); break;
                case 3: email.address = SafeParcelReader.createString(parcel, header); break;
                case 4: email.subject = SafeParcelReader.createString(parcel, header); break;
                case 5: email.body = SafeParcelReader.createString(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        return email;
    }

    private static GeoPoint readGeoPoint(Parcel parcel, int end) {
        GeoPoint point = new GeoPoint();
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                // Both coordinates are 8-byte doubles, matching the sizes GeoPoint tags them with.
                case 2: point.lat = SafeParcelReader.readDouble(parcel, header); break;
                case 3: point.lng = SafeParcelReader.readDouble(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        return point;
    }

    private static PersonName readPersonName(Parcel parcel, int end) {
        // Sized 9 so ids 2 to 8 index it directly; missing names stay null.
        String[] texts = new String[9];
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            if (id >= 2 && id <= 8) {
                texts[id] = SafeParcelReader.createString(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        PersonName name = new PersonName();
        name.formattedName = texts[2];
        name.pronunciation = texts[3];
        name.prefix = texts[4];
        name.first = texts[5];
        name.middle = texts[6];
        name.last = texts[7];
        name.suffix = texts[8];
        return name;
    }

    private static Sms readSms(Parcel parcel, int end) {
        Sms sms = new Sms();
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: sms.message = SafeParcelReader.createString(parcel, header); break;
                case 3: sms.phoneNumber = SafeParcelReader.createString(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        return sms;
    }

    // Kinds 4, 5, 7 and 8: the value slots whose fields nothing in the code sets or reads.
    private Object readEmpty(Parcel parcel, int end) {
        // Every field is skipped, so whatever the writer sent is dropped and a bare object comes
        // back.
        while (parcel.dataPosition() < end) {
            SafeParcelReader.skipUnknownField(parcel, SafeParcelReader.readHeader(parcel));
        }
        switch (this.kind) {
            case 4: return new WiFi();
            case 5: return new UrlBookmark();
            case 7: return new CalendarEvent();
            // Kind 8 and any unlisted kind that reaches readEmpty get a DriverLicense.
            default: return new DriverLicense();
        }
    }
}
