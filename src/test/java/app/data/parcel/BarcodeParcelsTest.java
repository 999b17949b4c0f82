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
        // The creator must consume exactly the bytes that were written, no fewer and no more.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        // The copy writing identical bytes shows every field survived, including the nulls.
        assertArrayEquals(bytes(value), bytes(copy));
        return copy;
    }

    private static Email email(String address) {
        Email email = new Email();
        email.type = 1;
        email.address = address;
        email.subject = "Hi";
        return email;
    }

    @Test
    public void barcodeWithContactAndNestedValuesReadsBackEqual() {
        PersonName name = new PersonName();
        name.formattedName = "Ann Lee";
        name.first = "Ann";
        name.last = "Lee";
        Phone phone = new Phone();
        phone.type = 2;
        phone.number = "555";
        Address address = new Address();
        address.type = 1;
        address.addressLines = new String[] {"1 Road", "Town"};
        ContactInfo contact = new ContactInfo();
        contact.name = name;
        contact.organization = "Org";
        contact.phones = new Phone[] {phone};
        // A null inside a parcelable array has to survive the trip as null.
        contact.emails = new Email[] {email("a@b.c"), null};
        contact.urls = new String[] {"http://x"};
        contact.addresses = new Address[] {address};
        Sms sms = new Sms();
        sms.message = "hello";
        sms.phoneNumber = "555";
        GeoPoint geo = new GeoPoint();
        geo.lat = 27.7;
        geo.lng = 85.3;
        Barcode barcode = new Barcode();
        barcode.format = 256;
        barcode.rawValue = "raw";
        barcode.valueFormat = 1;
        barcode.cornerPoints = new Point[] {new Point(1, 2), null};
        barcode.email = email("x@y.z");
        barcode.settings = new SettingsParcel(2026, 12, 13, 4, 5, 6, true, null);
        barcode.sms = sms;
        barcode.wifi = new WiFi();
        barcode.url = new UrlBookmark();
        barcode.geoPoint = geo;
        barcode.calendarEvent = new CalendarEvent();
        barcode.contactInfo = contact;
        barcode.driverLicense = new DriverLicense();
        barcode.rawBytes = new byte[] {1, 2};
        barcode.isRecognized = true;
        barcode.confidenceScore = 0.5;

        Barcode copy = roundTrip(barcode, Barcode.CREATOR);
        // An unset field is not written, so it reads back as null.
        assertNull(copy.displayValue);
        assertEquals(new Point(1, 2), copy.cornerPoints[0]);
        assertNull(copy.cornerPoints[1]);
        assertEquals(85.3, copy.geoPoint.lng, 0.0);
        assertEquals("Lee", copy.contactInfo.name.last);
        assertEquals("555", copy.contactInfo.phones[0].number);
        assertNull(copy.contactInfo.emails[1]);
        assertArrayEquals(address.addressLines, copy.contactInfo.addresses[0].addressLines);
        assertEquals(2, Barcode.CREATOR.newArray(2).length);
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
        // Distinct values for each field catch any two fields read in swapped order.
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
        GeoPoint point = new GeoPoint();
        point.lat = 1.0;
        point.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // The header uses the same all-ones high half as a variable-length field, so its length
        // follows as the next int.
        assertEquals(0xFFFF4F45, parcel.readInt());
        // The length excludes the header. Two tagged doubles make 24 bytes: (4 + 8) × 2. lng is
        // written even though it is 0.0.
        assertEquals(24, parcel.readInt());
        // A fixed-size field packs its id into the low 16 bits and its 8-byte size into the high
        // 16 bits.
        assertEquals(0x00080002, parcel.readInt());
        assertEquals(1.0, parcel.readDouble(), 0.0);
        assertEquals(0x00080003, parcel.readInt());
        parcel.recycle();

        Sms sms = new Sms();
        sms.phoneNumber = "x";
        parcel = Parcel.obtain();
        sms.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        parcel.readInt();
        parcel.readInt();
        // message is null and left out, so the first tag seen is field 3, a variable-length field.
        assertEquals(0xFFFF0003, parcel.readInt());
        parcel.recycle();

        // A calendar event field 9 that this reader does not know is skipped.
        parcel = Parcel.obtain();
        // A reader skips an unknown id by its length and still finds field 1 after it.
        int header = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 9, "later");
        ParcelWriter.writeString(parcel, 1, "kept");
        ParcelWriter.finishHeader(parcel, header);
        parcel.setDataPosition(0);
        assertEquals("kept", ConfigPairParcel.CREATOR.createFromParcel(parcel).first);
        parcel.recycle();
    }
}
