package app.data.parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BarcodeParcelsTest {

    private static byte[] bytes(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        byte[] out = parcel.marshall();
        parcel.recycle();
        return out;
    }

    // Writes the value, reads it back through the creator and checks that the copy writes the same bytes.
    private static <T extends Parcelable> T roundTrip(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        assertArrayEquals(bytes(value), bytes(copy));
        return copy;
    }

    private static ParcelableInfo email(String address) {
        ParcelableInfo email = new ParcelableInfo();
        email.version = 1;
        email.title = address;
        email.subtitle = "Hi";
        return email;
    }

    @Test
    public void barcodeWithContactAndNestedValuesReadsBackEqual() {
        StringBundleParcelable name = new StringBundleParcelable();
        name.text2 = "Ann Lee";
        name.text5 = "Ann";
        name.text7 = "Lee";
        TagInfo phone = new TagInfo();
        phone.type = 2;
        phone.number = "555";
        ParcelableStringArray address = new ParcelableStringArray();
        address.code = 1;
        address.names = new String[] {"1 Road", "Town"};
        ApiKeyRequest contact = new ApiKeyRequest();
        contact.account = name;
        contact.token = "Org";
        contact.tags = new TagInfo[] {phone};
        contact.items = new ParcelableInfo[] {email("a@b.c"), null};
        contact.extras = new String[] {"http://x"};
        contact.entries = new ParcelableStringArray[] {address};
        NameRequest sms = new NameRequest();
        sms.firstName = "hello";
        sms.lastName = "555";
        PointParcel geo = new PointParcel();
        geo.x = 27.7;
        geo.y = 85.3;
        WebViewRequestParcel barcode = new WebViewRequestParcel();
        barcode.code = 256;
        barcode.name = "raw";
        barcode.size = 1;
        barcode.points = new Point[] {new Point(1, 2), null};
        barcode.sourceInfo = email("x@y.z");
        barcode.settings = new SettingsParcel(2026, 12, 13, 4, 5, 6, true, null);
        barcode.geometry = sms;
        barcode.media = new MediaParcel();
        barcode.permissions = new PermissionsParcel();
        barcode.cookies = geo;
        barcode.storage = new StorageParcel();
        barcode.locale = contact;
        barcode.session = new SessionParcel();
        barcode.payload = new byte[] {1, 2};
        barcode.enabled = true;
        barcode.scale = 0.5;

        WebViewRequestParcel copy = roundTrip(barcode, WebViewRequestParcel.CREATOR);
        assertNull(copy.label);
        assertEquals(new Point(1, 2), copy.points[0]);
        assertNull(copy.points[1]);
        assertEquals(85.3, copy.cookies.y, 0.0);
        assertEquals("Lee", copy.locale.account.text7);
        assertEquals("555", copy.locale.tags[0].number);
        assertNull(copy.locale.items[1]);
        assertArrayEquals(address.names, copy.locale.entries[0].names);
        assertEquals(2, WebViewRequestParcel.CREATOR.newArray(2).length);
    }

    @Test
    public void calendarDateTimesAndStringPairsReadBackEqual() {
        SettingsParcel start = new SettingsParcel(2026, 1, 2, 9, 30, 0, false, "20260102T093000");
        ConfigPairParcel event = roundTrip(new ConfigPairParcel("Talk", null, "Hall", "Org", "OK", start, null),
                ConfigPairParcel.CREATOR);
        assertEquals("20260102T093000", event.startSetting.text);
        assertNull(event.endSetting);
        assertNull(event.second);
        assertEquals("b", roundTrip(new TokenPair("a", "b"), TokenPair.CREATOR).second);
        assertEquals("u", roundTrip(new TokenPairB("t", "u"), TokenPairB.CREATOR).second);
        CountedTokenPair wifi = roundTrip(new CountedTokenPair(3, "ssid", null), CountedTokenPair.CREATOR);
        assertEquals(3, wifi.number);
        assertEquals(TokenPairB[].class, TokenPairB.CREATOR.newArray(1).getClass());
    }

    @Test
    public void frameMetadataKeepsConstructorOrder() {
        ParcelableRecord record = roundTrip(new ParcelableRecord(1, 2, 3, 4, 5L), ParcelableRecord.CREATOR);
        assertEquals(1, record.versionCode);
        assertEquals(2, record.flags);
        assertEquals(3, record.size);
        assertEquals(4, record.priority);
        assertEquals(5L, record.timestamp);
    }

    @Test
    public void writersTagFieldsAndLeaveNullsOutAndReaderSkipsUnknownIds() {
        Parcel parcel = Parcel.obtain();
        PointParcel point = new PointParcel();
        point.x = 1.0;
        point.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(0xFFFF4F45, parcel.readInt());
        assertEquals(24, parcel.readInt());
        assertEquals(0x00080002, parcel.readInt());
        assertEquals(1.0, parcel.readDouble(), 0.0);
        assertEquals(0x00080003, parcel.readInt());
        parcel.recycle();

        NameRequest sms = new NameRequest();
        sms.lastName = "x";
        parcel = Parcel.obtain();
        sms.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        parcel.readInt();
        parcel.readInt();
        assertEquals(0xFFFF0003, parcel.readInt());
        parcel.recycle();

        // A calendar event field 9 that this reader does not know is skipped.
        parcel = Parcel.obtain();
        int header = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 9, "later");
        ParcelWriter.writeString(parcel, 1, "kept");
        ParcelWriter.finishHeader(parcel, header);
        parcel.setDataPosition(0);
        assertEquals("kept", ConfigPairParcel.CREATOR.createFromParcel(parcel).first);
        parcel.recycle();
    }
}
