package app.data.parcel;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creator switch of the barcode result and frame metadata parcels: reads back, by field id, what
 * each writeToParcel writes. Unknown ids are skipped. The kinds never clash with the subclasses'
 * (ParcelableCreatorFactory 22/24, IndexedCreator 23, q3.x_2 26).
 */
public class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Object result;
        switch (this.kind) {
            case 0: result = readRecord(parcel, end); break;
            case 1: result = readAddress(parcel, end); break;
            case 2: result = readBarcode(parcel, end); break;
            case 3: result = readPhone(parcel, end); break;
            case 6: result = readContact(parcel, end); break;
            case 9: result = readDateTime(parcel, end); break;
            case 10: result = readCalendar(parcel, end); break;
            case 17: case 18: case 19: result = readPair(parcel, end); break;
            case 22: result = readEmail(parcel, end); break;
            case 23: result = readGeoPoint(parcel, end); break;
            case 24: result = readPersonName(parcel, end); break;
            case 26: result = readSms(parcel, end); break;
            default: result = readEmpty(parcel, end); break;
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return result;
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0: return new ParcelableRecord[size];
            case 1: return new ParcelableStringArray[size];
            case 2: return new WebViewRequestParcel[size];
            case 3: return new TagInfo[size];
            case 4: return new MediaParcel[size];
            case 5: return new PermissionsParcel[size];
            case 6: return new ApiKeyRequest[size];
            case 7: return new StorageParcel[size];
            case 8: return new SessionParcel[size];
            case 9: return new SettingsParcel[size];
            case 10: return new ConfigPairParcel[size];
            case 17: return new TokenPair[size];
            case 18: return new TokenPairB[size];
            case 19: return new CountedTokenPair[size];
            case 22: return new ParcelableInfo[size];
            case 23: return new PointParcel[size];
            case 24: return new StringBundleParcelable[size];
            default: return new NameRequest[size];
        }
    }

    // Constructor order is (2, 3, 4, 6, 5): the long field 5 is the last argument.
    private static ParcelableRecord readRecord(Parcel parcel, int end) {
        int[] values = new int[7];
        long timestamp = 0L;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            if (id == 5) {
                timestamp = SafeParcelReader.readLong(parcel, header);
            } else if (id >= 2 && id <= 6) {
                values[id] = SafeParcelReader.readInt(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        return new ParcelableRecord(values[2], values[3], values[4], values[6], timestamp);
    }

    private static ParcelableStringArray readAddress(Parcel parcel, int end) {
        ParcelableStringArray address = new ParcelableStringArray();
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: address.code = SafeParcelReader.readInt(parcel, header); break;
                case 3: address.names = SafeParcelReader.createStringArray(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        return address;
    }

    private static WebViewRequestParcel readBarcode(Parcel parcel, int end) {
        WebViewRequestParcel barcode = new WebViewRequestParcel();
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: barcode.code = SafeParcelReader.readInt(parcel, header); break;
                case 3: barcode.name = SafeParcelReader.createString(parcel, header); break;
                case 4: barcode.label = SafeParcelReader.createString(parcel, header); break;
                case 5: barcode.size = SafeParcelReader.readInt(parcel, header); break;
                case 6: barcode.points = SafeParcelReader.createTypedArray(parcel, header, Point.CREATOR); break;
                case 7: barcode.sourceInfo = SafeParcelReader.createParcelable(parcel, header, ParcelableInfo.CREATOR); break;
                case 8: barcode.settings = SafeParcelReader.createParcelable(parcel, header, SettingsParcel.CREATOR); break;
                case 9: barcode.geometry = SafeParcelReader.createParcelable(parcel, header, NameRequest.CREATOR); break;
                case 10: barcode.media = SafeParcelReader.createParcelable(parcel, header, MediaParcel.CREATOR); break;
                case 11: barcode.permissions = SafeParcelReader.createParcelable(parcel, header, PermissionsParcel.CREATOR); break;
                case 12: barcode.cookies = SafeParcelReader.createParcelable(parcel, header, PointParcel.CREATOR); break;
                case 13: barcode.storage = SafeParcelReader.createParcelable(parcel, header, StorageParcel.CREATOR); break;
                case 14: barcode.locale = SafeParcelReader.createParcelable(parcel, header, ApiKeyRequest.CREATOR); break;
                case 15: barcode.session = SafeParcelReader.createParcelable(parcel, header, SessionParcel.CREATOR); break;
                case 16: barcode.payload = SafeParcelReader.createByteArray(parcel, header); break;
                case 17: barcode.enabled = SafeParcelReader.readBoolean(parcel, header); break;
                case 18: barcode.scale = SafeParcelReader.readDouble(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        return barcode;
    }

    private static TagInfo readPhone(Parcel parcel, int end) {
        TagInfo phone = new TagInfo();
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

    private static ApiKeyRequest readContact(Parcel parcel, int end) {
        ApiKeyRequest contact = new ApiKeyRequest();
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: contact.account = SafeParcelReader.createParcelable(parcel, header, StringBundleParcelable.CREATOR); break;
                case 3: contact.token = SafeParcelReader.createString(parcel, header); break;
                case 4: contact.scope = SafeParcelReader.createString(parcel, header); break;
                case 5: contact.tags = SafeParcelReader.createTypedArray(parcel, header, TagInfo.CREATOR); break;
                case 6: contact.items = SafeParcelReader.createTypedArray(parcel, header, ParcelableInfo.CREATOR); break;
                case 7: contact.extras = SafeParcelReader.createStringArray(parcel, header); break;
                case 8: contact.entries = SafeParcelReader.createTypedArray(parcel, header, ParcelableStringArray.CREATOR); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        return contact;
    }

    private static SettingsParcel readDateTime(Parcel parcel, int end) {
        int[] values = new int[7];
        boolean flag = false;
        String text = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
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
        return new SettingsParcel(values[1], values[2], values[3], values[4], values[5], values[6], flag, text);
    }

    private static ConfigPairParcel readCalendar(Parcel parcel, int end) {
        String[] strings = new String[6];
        SettingsParcel start = null;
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
        return this.kind == 18 ? new TokenPairB(first, second) : new CountedTokenPair(number, first, second);
    }

    private static ParcelableInfo readEmail(Parcel parcel, int end) {
        ParcelableInfo email = new ParcelableInfo();
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: email.version = SafeParcelReader.readInt(parcel, header); break;
                case 3: email.title = SafeParcelReader.createString(parcel, header); break;
                case 4: email.subtitle = SafeParcelReader.createString(parcel, header); break;
                case 5: email.token = SafeParcelReader.createString(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        return email;
    }

    private static PointParcel readGeoPoint(Parcel parcel, int end) {
        PointParcel point = new PointParcel();
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: point.x = SafeParcelReader.readDouble(parcel, header); break;
                case 3: point.y = SafeParcelReader.readDouble(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        return point;
    }

    private static StringBundleParcelable readPersonName(Parcel parcel, int end) {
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
        StringBundleParcelable name = new StringBundleParcelable();
        name.text2 = texts[2];
        name.text3 = texts[3];
        name.text4 = texts[4];
        name.text5 = texts[5];
        name.text6 = texts[6];
        name.text7 = texts[7];
        name.text8 = texts[8];
        return name;
    }

    private static NameRequest readSms(Parcel parcel, int end) {
        NameRequest sms = new NameRequest();
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: sms.firstName = SafeParcelReader.createString(parcel, header); break;
                case 3: sms.lastName = SafeParcelReader.createString(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        return sms;
    }

    // Kinds 4, 5, 7 and 8: the value slots whose fields nothing in the code sets or reads.
    private Object readEmpty(Parcel parcel, int end) {
        while (parcel.dataPosition() < end) {
            SafeParcelReader.skipUnknownField(parcel, SafeParcelReader.readHeader(parcel));
        }
        switch (this.kind) {
            case 4: return new MediaParcel();
            case 5: return new PermissionsParcel();
            case 7: return new StorageParcel();
            default: return new SessionParcel();
        }
    }
}
