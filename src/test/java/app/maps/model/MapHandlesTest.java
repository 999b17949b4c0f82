package app.maps.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;

import app.googlemaps.aidl.MarkerDelegateProxy;
import app.googlemaps.aidl.PolygonDelegateProxy;
import app.maps.internal.GroundOverlayProxy;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import delegates.OverlayProxy;

import java.util.Arrays;

import mapsmodel.CircleDelegateRemote;
import mapsmodel.PolylineDelegateRemote;
import mapsservice.RemoteMapObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each handle wraps a proxy over a binder. These tests check which transaction codes reach the
 * binder and in what order, and that equality and hashing follow the binder.
 */
@RunWith(RobolectricTestRunner.class)
public class MapHandlesTest {
    private static final String MARKER = "com.google.android.gms.maps.model.internal.IMarkerDelegate";

    @Test
    public void markerCallsReachTheServiceAndSetValuesComeBack() {
        // The recorded codes show that 16 and 17 are sent by equals and hashCode. The test relies
        // on pair(3, 4) returning the position sent with code 3 as the reply to code 4. answer
        // gives fixed replies for codes 2 and 6.
        RemoteMapObject remote = new RemoteMapObject(MARKER, 16, 17).pair(3, 4).answer(2, "m7").answer(6, "Home");
        MarkerHandle marker = new MarkerHandle(new MarkerDelegateProxy(remote, MARKER, 3));
        marker.setPosition(new LatLng(27.7, 85.3));
        assertEquals(new LatLng(27.7, 85.3), marker.getPosition());
        assertEquals("m7", marker.getId());
        assertEquals("Home", marker.getTitle());
        marker.setIcon(new BitmapDescriptor(ObjectWrapper.wrap("icon")));
        // A MarkerHandle equals a MarkerDelegate over the same remote, so the wrapper class plays
        // no part in equality.
        assertTrue(marker.equals(new MarkerDelegate(new MarkerDelegateProxy(remote, MARKER, 3))));
        assertEquals(remote.hashCode(), marker.hashCode());
        // The order is setPosition 3, getPosition 4, getId 2, getTitle 6, setIcon 18, then equals
        // 16 and hashCode 17. Any extra or reordered call breaks this list.
        assertEquals(Arrays.asList(3, 4, 2, 6, 18, 16, 17), remote.codes);
        // A null position is rejected with IllegalArgumentException, and a null proxy with
        // NullPointerException.
        assertThrows(IllegalArgumentException.class, () -> marker.setPosition(null));
        assertThrows(NullPointerException.class, () -> new MarkerDelegate(null));

        // Every transaction on this binder fails as if its process had died.
        Binder dead = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                throw new DeadObjectException();
            }
        };
        // The checked RemoteException surfaces as the unchecked RuntimeRemoteException, so callers
        // of getId need no throws clause.
        assertThrows(RuntimeRemoteException.class, () -> new MarkerHandle(new MarkerDelegateProxy(dead, MARKER, 3)).getId());
    }

    @Test
    public void otherHandlesSendTheirOwnCodes() {
        String ground = "com.google.android.gms.maps.model.internal.IGroundOverlayDelegate";
        LatLngBounds bounds = new LatLngBounds(new LatLng(1, 2), new LatLng(3, 4));
        RemoteMapObject groundRemote = new RemoteMapObject(ground, 19, 20).answer(10, bounds).answer(2, "g1").answer(4, new LatLng(2, 3));
        GroundOverlayDelegate overlay = new GroundOverlayDelegate(new GroundOverlayProxy(groundRemote, ground, 3));
        assertEquals(bounds, overlay.getBounds());
        assertEquals("g1", overlay.getId());
        assertEquals(new LatLng(2, 3), overlay.getPosition());
        assertTrue(overlay.equals(new GroundOverlayDelegate(new GroundOverlayProxy(groundRemote, ground, 3))));
        assertEquals(groundRemote.hashCode(), overlay.hashCode());
        // The ground overlay uses 10 for bounds, 4 for position, and 19 and 20 for equals and
        // hashCode. Each delegate type numbers the same calls its own way.
        assertEquals(Arrays.asList(10, 2, 4, 19, 20), groundRemote.codes);

        String circle = "com.google.android.gms.maps.model.internal.ICircleDelegate";
        RemoteMapObject circleRemote = new RemoteMapObject(circle, 17, 18).answer(2, "c1");
        CircleHandle circleHandle = new CircleHandle(new CircleDelegateRemote(circleRemote, circle, 3));
        assertEquals("c1", circleHandle.getId());
        // Wrappers over different binders are unequal, yet the comparison is still sent to
        // circleRemote as code 17, as its recorded list shows.
        assertFalse(circleHandle.equals(new CircleHandle(new CircleDelegateRemote(new Binder(), circle, 3))));
        assertEquals(circleRemote.hashCode(), circleHandle.hashCode());
        assertEquals(Arrays.asList(2, 17, 18), circleRemote.codes);

        String polygon = "com.google.android.gms.maps.model.internal.IPolygonDelegate";
        RemoteMapObject polygonRemote = new RemoteMapObject(polygon, 19, 20).answer(2, "pg1");
        ShapeHandle shape = new ShapeHandle(new PolygonDelegateProxy(polygonRemote, polygon, 3));
        assertEquals("pg1", shape.getId());
        assertTrue(shape.equals(new ShapeHandle(new PolygonDelegateProxy(polygonRemote, polygon, 3))));
        assertEquals(polygonRemote.hashCode(), shape.hashCode());

        String polyline = "com.google.android.gms.maps.model.internal.IPolylineDelegate";
        RemoteMapObject lineRemote = new RemoteMapObject(polyline, 15, 16).answer(2, "pl1");
        LineHandle line = new LineHandle(new PolylineDelegateRemote(lineRemote, polyline, 3));
        assertEquals("pl1", line.getId());
        assertTrue(line.equals(new LineHandle(new PolylineDelegateRemote(lineRemote, polyline, 3))));
        assertEquals(lineRemote.hashCode(), line.hashCode());

        String tiles = "com.google.android.gms.maps.model.internal.ITileOverlayDelegate";
        // No answers are set because only equals (8) and hashCode (9) are exercised.
        RemoteMapObject tileRemote = new RemoteMapObject(tiles, 8, 9);
        OverlayHandle tileOverlay = new OverlayHandle(new OverlayProxy(tileRemote, tiles, 3));
        assertTrue(tileOverlay.equals(new OverlayHandle(new OverlayProxy(tileRemote, tiles, 3))));
        assertEquals(tileRemote.hashCode(), tileOverlay.hashCode());
        assertEquals(Arrays.asList(2, 19, 20), polygonRemote.codes);
        assertEquals(Arrays.asList(2, 15, 16), lineRemote.codes);
        assertEquals(Arrays.asList(8, 9), tileRemote.codes);
    }
}
