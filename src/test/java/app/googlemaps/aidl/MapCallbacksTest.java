package app.googlemaps.aidl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.maps.model.MarkerDelegate;

import binder.BinderStub;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import io.flutter.plugins.googlemaps.MessagesPigeonCodec;
import io.flutter.plugins.googlemaps.PlatformCameraPosition;
import io.flutter.plugins.googlemaps.GoogleMapController;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import listeners.CameraIdleListener;
import listeners.CameraMoveListener;
import listeners.CameraMoveStartedListener;
import listeners.CircleClickListener;
import listeners.GroundOverlayClickListener;
import listeners.InfoWindowListener;
import listeners.PolygonClickListener;
import listeners.PolylineClickListener;
import listeners.SnapshotListener;

import mapsmodel.BitmapDescriptorFactoryDelegateRemote;
import mapsmodel.BitmapDescriptorFactoryStub;
import mapsmodel.MarkerRemoteStub;
import mapsservice.RemoteMapObject;
import markers.MarkerCollection;
import markers.MarkerManager;
import messaging.DartMessenger;
import registry.IdRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapCallbacksTest {
    /**
     * Every channel name ends in ".7", matching controller id 7 below.
     */
    private static final String CALLBACKS = "dev.flutter.pigeon.google_maps_flutter_android.MapsCallbackApi.";
    private static final String CREATOR = "com.google.android.gms.maps.internal.ICreator";

    private final DartMessenger messenger = new DartMessenger();
    private final GoogleMapController controller = new GoogleMapController(7, messenger);
    private final Parcel reply = Parcel.obtain();

    /**
     * Rewinds after writing so the listener reads from the first value.
     */
    private static Parcel data(Consumer<Parcel> writer) {
        Parcel parcel = Parcel.obtain();
        writer.accept(parcel);
        parcel.setDataPosition(0);
        return parcel;
    }

    /**
     * Decodes the index-th message sent on the given callback channel.
     */
    private Object sentTo(String method, int index) {
        return MessagesPigeonCodec.INSTANCE.decodeMessage(messenger.sent.get(CALLBACKS + method + ".7").get(index));
    }

    @Test
    public void cameraMoveStartedAndIdleTellDart() {
        // Code 1 carries exactly one int. A trailing second int raises BadParcelableException, so
        // all data must be consumed. Other codes return false.
        assertTrue(new CameraMoveStartedListener(controller).dispatchTransaction(1, data(p -> p.writeInt(1)), reply));
        assertEquals(Collections.singletonList(null), messenger.sent.get(CALLBACKS + "onCameraMoveStarted.7"));
        assertThrows(BadParcelableException.class, () -> new CameraMoveStartedListener(controller).dispatchTransaction(1, data(p -> { p.writeInt(1); p.writeInt(2); }), reply));
        assertFalse(new CameraMoveStartedListener(controller).dispatchTransaction(2, data(p -> { }), reply));

        assertTrue(new CameraIdleListener(controller).dispatchTransaction(1, data(p -> { }), reply));
        assertFalse(new CameraIdleListener(controller).dispatchTransaction(2, data(p -> { }), reply));
        assertEquals(Collections.singletonList(null), messenger.sent.get(CALLBACKS + "onCameraIdle.7"));
        // The first reply written must begin with a no-exception header, or readException throws.
        reply.setDataPosition(0);
        reply.readException();
    }

    @Test
    public void cameraMoveSendsThePositionWhileTracked() throws Exception {
        RemoteMapObject map = new RemoteMapObject("com.google.android.gms.maps.internal.IGoogleMapDelegate", -1, -1)
                .answer(1, new CameraPosition(new LatLng(27.7, 85.3), 12f, 30f, 90f));
        // The delegate proxy's constructor is not accessible, so it is reached reflectively.
        Constructor<?> proxy = Class.forName("com.google.android.gms.maps.internal.zzg").getDeclaredConstructor(IBinder.class);
        proxy.setAccessible(true);
        controller.googleMap = new GoogleMap((IGoogleMapDelegate) proxy.newInstance(map));
        CameraMoveListener listener = new CameraMoveListener(controller);

        // While not tracking, a move is acknowledged but nothing is sent to Dart.
        assertTrue(listener.dispatchTransaction(1, data(p -> { }), reply));
        assertNull(messenger.sent.get(CALLBACKS + "onCameraMove.7"));
        controller.trackCameraPosition = true;
        assertTrue(listener.dispatchTransaction(1, data(p -> { }), reply));
        PlatformCameraPosition position = (PlatformCameraPosition) ((List<?>) sentTo("onCameraMove", 0)).get(0);
        // CameraPosition takes target, zoom 12, tilt 30 and bearing 90. toList orders them
        // bearing, target, tilt, zoom, giving [90, [27.7, 85.3], 30, 12].
        assertEquals(Arrays.asList(90.0, Arrays.asList(27.7, 85.3), 30.0, 12.0), position.toList());
    }

    @Test
    public void snapshotDeliversTheBitmap() {
        Bitmap[] delivered = new Bitmap[1];
        SnapshotListener listener = new SnapshotListener(bitmap -> delivered[0] = bitmap);
        Bitmap bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        // Code 1 reads a presence int and then a parceled bitmap, a copy. Code 2 unwraps a binder
        // and delivers the same instance.
        assertTrue(listener.dispatchTransaction(1, data(p -> { p.writeInt(1); bitmap.writeToParcel(p, 0); }), reply));
        assertEquals(3, delivered[0].getWidth());
        assertTrue(listener.dispatchTransaction(2, data(p -> p.writeStrongBinder(ObjectWrapper.wrap(bitmap).asBinder())), reply));
        assertSame(bitmap, delivered[0]);
        assertFalse(listener.dispatchTransaction(3, data(p -> { }), reply));
    }

    @Test
    public void shapeTapsSendTheDartIdOfKnownShapes() throws Exception {
        String[] kinds = {"Circle", "Polygon", "Polyline", "GroundOverlay"};
        BinderStub[] listeners = {new CircleClickListener(controller), new PolygonClickListener(controller),
                new PolylineClickListener(controller), new GroundOverlayClickListener(controller)};
        IdRegistry[] registries = {controller.circlesController, controller.polygonsController, controller.polylinesController, controller.groundOverlaysController};
        for (int i = 0; i < kinds.length; i++) {
            // Only native ids found in the registry are sent. Each kind gets one message, even
            // though two taps arrive.
            registries[i].idsByNativeId.put("m" + i, "dart" + i);
            String descriptor = "com.google.android.gms.maps.model.internal.I" + kinds[i] + "Delegate";
            // Transaction 2 on the shape answers its native id.
            RemoteMapObject known = new RemoteMapObject(descriptor, -1, -1).answer(2, "m" + i);
            RemoteMapObject unknown = new RemoteMapObject(descriptor, -1, -1).answer(2, "other");
            assertTrue(listeners[i].dispatchTransaction(1, data(p -> p.writeStrongBinder(known)), reply));
            assertTrue(listeners[i].dispatchTransaction(1, data(p -> p.writeStrongBinder(unknown)), reply));
            assertEquals(Collections.singletonList("dart" + i), sentTo("on" + kinds[i] + "Tap", 0));
            assertEquals(1, messenger.sent.get(CALLBACKS + "on" + kinds[i] + "Tap.7").size());
            BinderStub listener = listeners[i];
            // A null shape binder fails with NullPointerException rather than being skipped.
            assertThrows(NullPointerException.class, () -> listener.dispatchTransaction(1, data(p -> p.writeStrongBinder(null)), reply));
        }
        Binder dead = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                throw new DeadObjectException();
            }
        };
        // A dead remote surfaces as RuntimeRemoteException, not a checked RemoteException.
        assertThrows(RuntimeRemoteException.class, () -> listeners[0].dispatchTransaction(1, data(p -> p.writeStrongBinder(dead)), reply));
    }

    @Test
    public void infoWindowAnswersTheDefaultWindow() {
        RemoteMapObject marker = new RemoteMapObject("com.google.android.gms.maps.model.internal.IMarkerDelegate", 16, 17);
        MarkerManager manager = new MarkerManager();
        manager.collectionsByMarker.put(new MarkerDelegate(MarkerRemoteStub.asInterface(marker)), new MarkerCollection());
        InfoWindowListener listener = new InfoWindowListener(manager);
        // Codes 1 and 2 both reply with an empty wrapper, so the default info window is used.
        for (int code = 1; code <= 2; code++) {
            Parcel answer = Parcel.obtain();
            assertTrue(listener.dispatchTransaction(code, data(p -> p.writeStrongBinder(marker)), answer));
            answer.setDataPosition(0);
            answer.readException();
            assertNull(ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(answer.readStrongBinder())));
        }
        // The exact order of transactions made on the marker is pinned here.
        assertEquals(Arrays.asList(17, 17, 16, 17, 16), marker.codes);
        assertFalse(listener.dispatchTransaction(3, data(p -> { }), reply));
    }

    @Test
    public void mapsFactoryCreatesThroughTheService() throws Exception {
        // The three factory calls get null back; transaction 99 reads back the request sent under
        // code 3, as the asserts show.
        RemoteMapObject empty = new RemoteMapObject(CREATOR, -1, -1).pair(3, 99);
        MapsFactoryProxy none = new MapsFactoryProxy(empty, CREATOR, 3);
        IObjectWrapper context = ObjectWrapper.wrap("context");
        assertNull(none.newMapViewDelegate(context, new GoogleMapOptions().zoomControlsEnabled(false)));
        assertNull(none.getCameraUpdateFactoryDelegate());
        assertNull(none.getBitmapDescriptorFactoryDelegate());
        assertEquals(Arrays.asList(3, 4, 5), empty.codes);
        Parcel sent = Parcel.obtain();
        empty.transact(99, data(p -> p.writeInterfaceToken(CREATOR)), sent, 0);
        sent.setDataPosition(0);
        sent.readException();
        assertSame(context.asBinder(), sent.readStrongBinder());
        // 1 marks that the options parcelable follows.
        assertEquals(1, sent.readInt());
        assertFalse(GoogleMapOptions.CREATOR.createFromParcel(sent).getZoomControlsEnabled());

        Binder remote = new Binder();
        RemoteMapObject service = new RemoteMapObject(CREATOR, -1, -1).answer(3, remote).answer(4, remote).answer(5, remote);
        MapsFactoryProxy factory = new MapsFactoryProxy(service, CREATOR, 3);
        assertSame(remote, factory.newMapViewDelegate(context, new GoogleMapOptions()).asBinder());
        assertSame(remote, factory.getCameraUpdateFactoryDelegate().asBinder());
        // A remote binder is wrapped in a proxy. A local stub returned through the same binder
        // comes back as itself, as shown below.
        assertTrue(factory.getBitmapDescriptorFactoryDelegate() instanceof BitmapDescriptorFactoryDelegateRemote);
        BitmapDescriptorFactoryStub local = new BitmapDescriptorFactoryStub() { };
        service.answer(5, local);
        assertSame(local, factory.getBitmapDescriptorFactoryDelegate());
    }
}
