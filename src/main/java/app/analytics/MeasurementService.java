/*
 * Declares the calls a client makes on the remote measurement service, each of which throws
 * RemoteException when the binder call fails. Most calls identify the calling app with an AppInfo.
 * The list-returning calls hand back raw Lists whose element type depends on the call. Because it
 * extends IInterface, an implementation also supplies the binder it talks through.
 */
package app.analytics;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface MeasurementService extends IInterface {
    List getConditionalUserProperties(String appId, String origin, String filter) throws RemoteException;

    List getConditionalUserPropertiesForApp(String origin, String filter, AppInfo appInfo) throws RemoteException;

    List getEventsForBundle(Bundle bundle, AppInfo appInfo) throws RemoteException;

    SessionAttributes getSessionAttributes(AppInfo appInfo) throws RemoteException;

    List getUserProperties(String origin, String filter, boolean includeAll, AppInfo appInfo) throws RemoteException;

    /**
     * Unlike getUserProperties, this variant names the app by an appId string instead of an
     * AppInfo, and takes it as the first argument.
     */
    List getUserPropertiesByOrigin(String appId, String origin, String filter, boolean includeAll) throws RemoteException;

    byte[] serializeEvent(EventParcel event, String appId) throws RemoteException;

    String getAppInstanceId(AppInfo appInfo) throws RemoteException;

    void startCollection(AppInfo appInfo) throws RemoteException;

    void disableCollection(AppInfo appInfo) throws RemoteException;

    void logEvent(EventParcel event, AppInfo callback) throws RemoteException;

    void setUserProperty(UserPropertyParcel userPropertyParcel, AppInfo appInfo) throws RemoteException;

    void setConditionalUserProperty(ConditionalProperty conditionalProperty, AppInfo appInfo) throws RemoteException;

    void recordTimedEvent(long timestamp, String name, String origin, String appId) throws RemoteException;

    void disconnectApp(AppInfo appInfo) throws RemoteException;

    void resetAnalyticsData(AppInfo appInfo) throws RemoteException;

    void setDefaultEventParameters(Bundle bundle, AppInfo appInfo) throws RemoteException;

    void performUploads(AppInfo appInfo) throws RemoteException;

    void endAppSession(AppInfo appInfo) throws RemoteException;

    void initializeApp(AppInfo appInfo) throws RemoteException;

    // The name other measurement code sends the current screen by (transaction code 10).
    default void setCurrentScreen(long id, String name, String className, String packageName) throws RemoteException {
        // Maps the screen fields onto the timed-event call: id travels as the timestamp, className
        // as the origin and packageName as the appId.
        recordTimedEvent(id, name, className, packageName);
    }

}
