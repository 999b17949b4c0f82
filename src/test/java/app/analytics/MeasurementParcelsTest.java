package app.analytics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MeasurementParcelsTest {
    private final AppInfo app = new AppInfo("com.example.shop");

    /**
     * Writes, then rewinds to position 0, since the creator reads from the current position. The
     * parcel is recycled after the read.
     */
    private static <T> T readBack(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    private static EventParcel event(String name) {
        Bundle params = new Bundle();
        params.putString("item", name + "-item");
        // Each event carries an "item" parameter named after it, so read-backs can be checked.
        return new EventParcel(name, params, "app", 1000L);
    }

    @Test
    public void userPropertyTakesOneValueSlot() {
        assertEquals(5L, new UserPropertyParcel("n", "app", 1L, 5L).getValue());
        assertEquals("s", new UserPropertyParcel(new UserPropertyDraft("app", "n", 1L, "s")).getValue());
        UserPropertyParcel decimal = new UserPropertyParcel("n", null, 1L, 2.5);
        // A double value is stored as type 2.
        assertEquals(2, decimal.type);
        assertEquals(2.5, decimal.getValue());
        assertNull(new UserPropertyParcel("n", "app", 1L, null).getValue());
        // Only long, string and double values are accepted: an Integer throws, as does an empty
        // name.
        assertThrows(IllegalArgumentException.class, () -> new UserPropertyParcel("n", "app", 1L, 3));
        assertThrows(IllegalArgumentException.class, () -> new UserPropertyParcel("", "app", 1L, 5L));
        // With two slots filled, the float wins over the double here, and the long wins over the
        // string below.
        assertEquals(1.5, new UserPropertyParcel(1, "n", 1L, null, 1.5f, null, "app", 9.0).getValue());
        assertEquals(7L, new UserPropertyParcel(2, "n", 1L, 7L, null, "s", "app", 9.0).getValue());
    }

    @Test
    public void userPropertyReadsBackThroughItsCreator() {
        UserPropertyParcel copy = readBack(new UserPropertyParcel(2, "level", 42L, null, null, "gold", "app", 3.5), UserPropertyParcel.CREATOR);
        // Every field comes back, including the string and double set together.
        assertEquals(Arrays.asList(2, "level", 42L, null, "gold", "app", 3.5),
                Arrays.asList(copy.type, copy.name, copy.timestamp, copy.longValue, copy.stringValue, copy.origin, copy.doubleValue));
    }

    @Test
    public void conditionalPropertyCopiesAndReadsBackByFieldNumber() {
        UserPropertyParcel value = new UserPropertyParcel("level", "app", 2L, 9L);
        ConditionalProperty property = new ConditionalProperty("shop", "app", value, 3L, true, "buy", event("ttl"), 4L, event("timeout"), 5L, event("expired"));
        // The copy constructor shares nested objects instead of duplicating them.
        ConditionalProperty shallow = new ConditionalProperty(property);
        assertSame(property.value, shallow.value);
        assertSame(property.expiredEvent, shallow.expiredEvent);
        ConditionalProperty copy = readBack(property, ConditionalProperty.CREATOR);
        // Event names are only labels: by constructor order, "ttl" is the timed-out event and
        // "timeout" the triggered one.
        assertEquals(Arrays.asList("shop", "app", 9L, 3L, true, "buy", "ttl", 4L, "timeout", 5L, "expired", "expired-item"),
                Arrays.asList(copy.appId, copy.origin, copy.value.getValue(), copy.creationTimestamp, copy.active, copy.triggerEventName,
                        copy.timedOutEvent.name, copy.triggerTimeout, copy.triggeredEvent.name, copy.timeToLive, copy.expiredEvent.name,
                        copy.expiredEvent.params.getString("item")));
    }

    @Test
    public void oneWayCallsReachTheServiceWithTheirCodesAndArguments() throws Exception {
        MeasurementServiceHost host = new MeasurementServiceHost();
        MeasurementServiceProxy proxy = new MeasurementServiceProxy(host);
        proxy.logEvent(event("open"), app);
        proxy.setUserProperty(new UserPropertyParcel("level", "app", 2L, "gold"), app);
        proxy.startCollection(app);
        proxy.disableCollection(app);
        proxy.recordTimedEvent(7L, "Home", "app", "shop");
        proxy.setConditionalUserProperty(new ConditionalProperty("shop", "app", new UserPropertyParcel("vip", "app", 2L, 1L), 3L, false, null, null, 0L, null, 0L, null), app);
        proxy.disconnectApp(app);
        proxy.setDefaultEventParameters(new Bundle(), app);
        proxy.resetAnalyticsData(app);
        proxy.performUploads(app);
        proxy.initializeApp(app);
        proxy.endAppSession(app);
        int[] codes = new int[host.calls.size()];
        for (int i = 0; i < codes.length; i++) {
            codes[i] = (Integer) host.calls.get(i).get(0);
        }
        // One code per call, in call order: logEvent is 1, recordTimedEvent 10, endAppSession 27.
        assertArrayEquals(new int[] {1, 2, 4, 6, 10, 12, 18, 19, 20, 25, 26, 27}, codes);
        assertEquals("open", ((EventParcel) host.calls.get(0).get(1)).name);
        assertEquals("gold", ((UserPropertyParcel) host.calls.get(1).get(1)).getValue());
        // Plain arguments are recorded in order after the code.
        assertEquals(Arrays.asList(10, 7L, "Home", "app", "shop"), host.calls.get(4));
        assertEquals("vip", ((ConditionalProperty) host.calls.get(5).get(1)).value.name);
        // Entry 11 is endAppSession.
        assertEquals("com.example.shop", ((AppInfo) host.calls.get(11).get(1)).packageName);
    }

    @Test
    public void queriesBringBackWhatTheServiceAnswers() throws Exception {
        MeasurementServiceHost host = new MeasurementServiceHost();
        MeasurementServiceProxy proxy = new MeasurementServiceProxy(host);
        proxy.logEvent(event("open"), app);
        proxy.setUserProperty(new UserPropertyParcel("level", "app", 2L, "gold"), app);
        proxy.setUserProperty(new UserPropertyParcel("_internal", "app", 2L, 1L), app);
        proxy.setConditionalUserProperty(new ConditionalProperty("shop", "app", new UserPropertyParcel("vip", "app", 2L, 1L), 3L, false, null, null, 0L, null, 0L, null), app);
        Bundle defaults = new Bundle();
        defaults.putString("currency", "NPR");
        proxy.setDefaultEventParameters(defaults, app);

        EventParcel serialized = readBack(event("buy"), EventParcel.CREATOR);
        Parcel bytes = Parcel.obtain();
        // The answer is raw parcel bytes: unmarshall them, rewind to 0, then read with the
        // creator.
        byte[] answer = proxy.serializeEvent(serialized, "shop");
        bytes.unmarshall(answer, 0, answer.length);
        bytes.setDataPosition(0);
        assertEquals("buy", EventParcel.CREATOR.createFromParcel(bytes).name);
        String id = proxy.getAppInstanceId(app);
        // The instance id stays the same across calls.
        assertEquals(id, proxy.getAppInstanceId(app));
        // With false, the _internal property is left out; the by-origin query passes true and gets
        // both.
        List<UserPropertyParcel> visible = proxy.getUserProperties("app", null, false, app);
        assertEquals(Arrays.asList("level"), Arrays.asList(visible.get(0).name));
        assertEquals(2, proxy.getUserPropertiesByOrigin("com.example.shop", null, null, true).size());
        assertEquals("vip", ((ConditionalProperty) proxy.getConditionalUserPropertiesForApp("app", "v", app).get(0)).value.name);
        // "x" matches no property, unlike "v" matching "vip" above.
        assertEquals(0, proxy.getConditionalUserProperties("com.example.shop", "app", "x").size());
        // Default event parameters come back as the session attributes.
        assertEquals("NPR", proxy.getSessionAttributes(app).attributes.getString("currency"));
        assertEquals("open", ((BundledEvent) proxy.getEventsForBundle(new Bundle(), app).get(0)).name);
    }
}
