/*
 * Client-side stub that turns each MeasurementService call into one binder transaction. Every
 * method obtains a request parcel, writes its arguments in a fixed order and sends it with a
 * numeric transaction code. Calls without a result use transact. Calls with a result use
 * transactForReply, read the reply and recycle it before returning. The write order and the code
 * of each method form the wire contract with the service, so both must match the receiving side
 * exactly. ParcelCodec writes and reads the Parcelable arguments and results.
 */
package app.analytics;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.maps.internal.ParcelCodec;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends binder.BinderProxy implements MeasurementService {
    public MeasurementServiceProxy(IBinder binder) {
        // The descriptor string is handed to the base class as the interface name for this binder.
        super(binder, "com.google.android.gms.measurement.internal.IMeasurementService", 4);
    }

    @Override
    public final void recordTimedEvent(long timestamp, String name, String origin, String appId) throws RemoteException {
        // Four fields are written in this order with no AppInfo; the long goes first, so the
        // receiver reads the timestamp before the three strings.
        Parcel data = obtainRequest();
        data.writeLong(timestamp);
        data.writeString(name);
        data.writeString(origin);
        data.writeString(appId);
        transact(data, 10);
    }

    @Override
    public final List getConditionalUserProperties(String appId, String origin, String filter) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeString(appId);
        data.writeString(origin);
        data.writeString(filter);
        // This method owns the reply, so it recycles it once the list has been read out;
        // createTypedArrayList returns null if the reply encodes a negative count.
        Parcel reply = transactForReply(data, 17);
        ArrayList result = reply.createTypedArrayList(ConditionalProperty.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final List getUserProperties(String origin, String filter, boolean includeAll, AppInfo appInfo) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeString(origin);
        data.writeString(filter);
        ClassLoader classLoader = ParcelCodec.classLoader;
        // A boolean travels as an int, true as 1 and false as 0, written between the two strings
        // and the AppInfo.
        data.writeInt(includeAll ? 1 : 0);
        ParcelCodec.writeTypedObject(data, appInfo);
        Parcel reply = transactForReply(data, 14);
        ArrayList result = reply.createTypedArrayList(UserPropertyParcel.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void resetAnalyticsData(AppInfo appInfo) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelCodec.writeTypedObject(data, appInfo);
        // The single-AppInfo commands (reset, initialize, end session, uploads, disconnect, start
        // and disable) share this layout and differ only in their transaction code.
        transact(data, 20);
    }

    @Override
    public final String getAppInstanceId(AppInfo appInfo) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelCodec.writeTypedObject(data, appInfo);
        // readString yields null when the service wrote a null string, so callers may receive null
        // here.
        Parcel reply = transactForReply(data, 11);
        String string = reply.readString();
        reply.recycle();
        return string;
    }

    @Override
    public final List getEventsForBundle(Bundle bundle, AppInfo appInfo) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelCodec.writeTypedObject(data, appInfo);
        // AppInfo is written before the bundle here, the reverse of setDefaultEventParameters;
        // each call keeps its own order, and the two must not be made alike.
        ParcelCodec.writeTypedObject(data, bundle);
        Parcel reply = transactForReply(data, 24);
        ArrayList result = reply.createTypedArrayList(BundledEvent.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void initializeApp(AppInfo appInfo) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelCodec.writeTypedObject(data, appInfo);
        transact(data, 26);
    }

    @Override
    public final void endAppSession(AppInfo appInfo) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelCodec.writeTypedObject(data, appInfo);
        transact(data, 27);
    }

    @Override
    public final void setConditionalUserProperty(ConditionalProperty property, AppInfo appInfo) throws RemoteException {
        Parcel data = obtainRequest();
        // The property goes first, then the AppInfo, the same two-object layout that
        // setUserProperty and logEvent use with their own codes.
        ParcelCodec.writeTypedObject(data, property);
        ParcelCodec.writeTypedObject(data, appInfo);
        transact(data, 12);
    }

    @Override
    public final byte[] serializeEvent(EventParcel event, String appId) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelCodec.writeTypedObject(data, event);
        data.writeString(appId);
        Parcel reply = transactForReply(data, 9);
        // createByteArray reads a length-prefixed array and returns null for a negative length.
        byte[] bytes = reply.createByteArray();
        reply.recycle();
        return bytes;
    }

    @Override
    public final List getUserPropertiesByOrigin(String appId, String origin, String filter, boolean includeAll) throws RemoteException {
        Parcel data = obtainRequest();
        // The three leading strings match getConditionalUserProperties, but a boolean flag is
        // appended and the reply is decoded as user properties rather than conditional ones.
        data.writeString(appId);
        data.writeString(origin);
        data.writeString(filter);
        ClassLoader classLoader = ParcelCodec.classLoader;
        data.writeInt(includeAll ? 1 : 0);
        Parcel reply = transactForReply(data, 15);
        ArrayList result = reply.createTypedArrayList(UserPropertyParcel.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void setUserProperty(UserPropertyParcel property, AppInfo appInfo) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelCodec.writeTypedObject(data, property);
        ParcelCodec.writeTypedObject(data, appInfo);
        // Setting a property and logging an event differ only in transaction code, 2 here versus
        // 1.
        transact(data, 2);
    }

    @Override
    public final void disableCollection(AppInfo appInfo) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelCodec.writeTypedObject(data, appInfo);
        transact(data, 6);
    }

    @Override
    public final void startCollection(AppInfo appInfo) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelCodec.writeTypedObject(data, appInfo);
        transact(data, 4);
    }

    @Override
    public final void logEvent(EventParcel event, AppInfo appInfo) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelCodec.writeTypedObject(data, event);
        ParcelCodec.writeTypedObject(data, appInfo);
        // The call goes through transact, so no reply parcel is read for a logged event.
        transact(data, 1);
    }

    @Override
    public final List getConditionalUserPropertiesForApp(String origin, String filter, AppInfo appInfo) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeString(origin);
        data.writeString(filter);
        ParcelCodec.writeTypedObject(data, appInfo);
        Parcel reply = transactForReply(data, 16);
        ArrayList result = reply.createTypedArrayList(ConditionalProperty.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void performUploads(AppInfo appInfo) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelCodec.writeTypedObject(data, appInfo);
        transact(data, 25);
    }

    @Override
    public final void disconnectApp(AppInfo appInfo) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelCodec.writeTypedObject(data, appInfo);
        transact(data, 18);
    }

    @Override
    public final SessionAttributes getSessionAttributes(AppInfo appInfo) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelCodec.writeTypedObject(data, appInfo);
        Parcel reply = transactForReply(data, 21);
        // The session attributes are read through ParcelCodec.readTypedObject with the class's CREATOR rather than as a
        // typed list.
        SessionAttributes attributes = (SessionAttributes) ParcelCodec.readTypedObject(reply, SessionAttributes.CREATOR);
        // The reply is recycled only after readTypedObject has finished, since reading from a
        // recycled parcel is invalid.
        reply.recycle();
        return attributes;
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle, AppInfo appInfo) throws RemoteException {
        Parcel data = obtainRequest();
        // The bundle goes first, then the AppInfo, for code 19.
        ParcelCodec.writeTypedObject(data, bundle);
        ParcelCodec.writeTypedObject(data, appInfo);
        transact(data, 19);
    }
}
