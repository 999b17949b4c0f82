package app.analytics;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.maps.internal.ParcelCodec;

import binder.BinderStub;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stands in for the measurement service process behind its binder: checks the interface token,
 * records each call's code and arguments, keeps the events, user properties, conditional
 * properties and default parameters it is sent per app, and answers the queries from them.
 */
public class MeasurementServiceHost extends BinderStub {
    public final List<List<Object>> calls = new ArrayList<>();
    public final Map<String, List<EventParcel>> events = new HashMap<>();
    public final Map<String, List<UserPropertyParcel>> properties = new HashMap<>();
    public final Map<String, List<ConditionalProperty>> conditionalProperties = new HashMap<>();
    public final Map<String, Bundle> defaultParameters = new HashMap<>();
    private final Map<String, String> instanceIds = new HashMap<>();

    public MeasurementServiceHost() {
        super("com.google.android.gms.measurement.internal.IMeasurementService", 0);
    }

    private static <T> List<T> of(Map<String, List<T>> map, String appId) {
        List<T> list = map.get(appId);
        if (list == null) {
            list = new ArrayList<>();
            map.put(appId, list);
        }
        return list;
    }

    // A null origin or name prefix matches any; names starting with "_" only when includeAll.
    private static boolean matches(String origin, String prefix, boolean includeAll, String itsOrigin, String name) {
        return (origin == null || origin.equals(itsOrigin)) && (prefix == null || name.startsWith(prefix))
                && (includeAll || !name.startsWith("_"));
    }

    private List<UserPropertyParcel> userProperties(String appId, String origin, String prefix, boolean includeAll) {
        List<UserPropertyParcel> found = new ArrayList<>();
        for (UserPropertyParcel property : of(properties, appId)) {
            if (matches(origin, prefix, includeAll, property.origin, property.name)) {
                found.add(property);
            }
        }
        return found;
    }

    private List<ConditionalProperty> conditional(String appId, String origin, String prefix) {
        List<ConditionalProperty> found = new ArrayList<>();
        for (ConditionalProperty property : of(conditionalProperties, appId)) {
            if (matches(origin, prefix, true, property.origin, property.value.name)) {
                found.add(property);
            }
        }
        return found;
    }

    private static Object read(Parcel data, Parcelable.Creator<? extends Parcelable> creator) {
        return ParcelCodec.readTypedObject(data, creator);
    }

    private void record(int code, Object... args) {
        List<Object> call = new ArrayList<>(Arrays.asList(args));
        call.add(0, code);
        calls.add(call);
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        Object answer = null;
        switch (code) {
            case 1: case 2: case 12: case 19: {
                Object value = read(data, code == 1 ? EventParcel.CREATOR : code == 2 ? UserPropertyParcel.CREATOR
                        : code == 12 ? ConditionalProperty.CREATOR : Bundle.CREATOR);
                AppInfo app = (AppInfo) read(data, AppInfo.CREATOR);
                record(code, value, app);
                if (code == 1) {
                    of(events, app.packageName).add((EventParcel) value);
                } else if (code == 2) {
                    List<UserPropertyParcel> list = of(properties, app.packageName);
                    list.removeIf(p -> p.name.equals(((UserPropertyParcel) value).name));
                    list.add((UserPropertyParcel) value);
                } else if (code == 12) {
                    of(conditionalProperties, app.packageName).add((ConditionalProperty) value);
                } else {
                    defaultParameters.put(app.packageName, (Bundle) value);
                }
                break;
            }
            case 9: {
                EventParcel event = (EventParcel) read(data, EventParcel.CREATOR);
                String appId = data.readString();
                record(code, event, appId);
                Parcel bytes = Parcel.obtain();
                event.writeToParcel(bytes, 0);
                answer = bytes.marshall();
                bytes.recycle();
                break;
            }
            case 10: {
                record(code, data.readLong(), data.readString(), data.readString(), data.readString());
                break;
            }
            case 14: case 15: {
                String appId = code == 15 ? data.readString() : null;
                String origin = data.readString();
                String prefix = data.readString();
                boolean includeAll = data.readInt() != 0;
                if (code == 14) {
                    appId = ((AppInfo) read(data, AppInfo.CREATOR)).packageName;
                }
                record(code, appId, origin, prefix, includeAll);
                answer = userProperties(appId, origin, prefix, includeAll);
                break;
            }
            case 16: case 17: {
                String appId = code == 17 ? data.readString() : null;
                String origin = data.readString();
                String prefix = data.readString();
                if (code == 16) {
                    appId = ((AppInfo) read(data, AppInfo.CREATOR)).packageName;
                }
                record(code, appId, origin, prefix);
                answer = conditional(appId, origin, prefix);
                break;
            }
            case 24: {
                AppInfo app = (AppInfo) read(data, AppInfo.CREATOR);
                Bundle bundle = (Bundle) read(data, Bundle.CREATOR);
                record(code, app, bundle);
                List<BundledEvent> found = new ArrayList<>();
                for (EventParcel event : of(events, app.packageName)) {
                    found.add(new BundledEvent(event.name, event.params));
                }
                answer = found;
                break;
            }
            default: {
                AppInfo app = (AppInfo) read(data, AppInfo.CREATOR);
                record(code, app);
                if (code == 11) {
                    answer = instanceIds.computeIfAbsent(app.packageName, k -> UUID.randomUUID().toString());
                } else if (code == 21) {
                    answer = new SessionAttributes(defaultParameters.get(app.packageName));
                }
            }
        }
        reply.writeNoException();
        if (answer instanceof List) {
            reply.writeTypedList((List) answer);
        } else if (answer instanceof byte[]) {
            reply.writeByteArray((byte[]) answer);
        } else if (answer instanceof String) {
            reply.writeString((String) answer);
        } else if (answer != null) {
            ParcelCodec.writeTypedObject(reply, (Parcelable) answer);
        }
        return true;
    }
}
