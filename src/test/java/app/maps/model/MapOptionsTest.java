package app.maps.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapOptionsTest {
    private static final LatLng KTM = new LatLng(27.7, 85.3);

    /**
     * Rewinding to 0 is required: after writing, the parcel sits past the data, and a creator
     * reading from there would find nothing.
     */
    private static Parcel written(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return parcel;
    }

    /**
     * The value is written by its own class and read by the given creator, which may belong to
     * another class, so both sides must agree on the layout.
     */
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        return creator.createFromParcel(written(value));
    }

    @Test
    public void shapeOptionsReadBackByTheirCreatorsAndTheLibrary() {
        CircleOptions circle = new CircleOptions();
        circle.center = KTM;
        circle.radius = 120.5;
        circle.strokeColor = 7;
        circle.visible = true;
        // Kinds 0, 1 and 2 become dash, dot and gap. The library check below reads them as wire
        // types 0, 1 and 2, with a null length for the dot.
        circle.strokePattern = Arrays.asList(new LengthPatternItem(10f, 0), new DotPatternItem(1, null), new LengthPatternItem(5f, 1));
        CircleOptions readCircle = roundTrip(circle, CircleOptions.CREATOR);
        assertEquals(KTM, readCircle.center);
        assertEquals(120.5, readCircle.radius, 0);
        assertTrue(readCircle.visible);
        assertEquals("[[Dash: length=10.0], [Dot], [Gap: length=5.0]]", readCircle.strokePattern.toString());
        // The library's own CircleOptions reads the same bytes, so the field order written here
        // must match its layout.
        com.google.android.gms.maps.model.CircleOptions library = com.google.android.gms.maps.model.CircleOptions.CREATOR.createFromParcel(written(circle));
        assertEquals(7, library.getStrokeColor());
        assertEquals("[[PatternItem: type=0 length=10.0], [PatternItem: type=1 length=null], [PatternItem: type=2 length=5.0]]", library.getStrokePattern().toString());

        PolygonOptions polygon = new PolygonOptions();
        polygon.points.add(KTM);
        polygon.holes.add(Collections.singletonList(new LatLng(1, 2)));
        PolygonOptions readPolygon = roundTrip(polygon, PolygonOptions.CREATOR);
        assertEquals(Collections.singletonList(KTM), readPolygon.points);
        assertEquals(polygon.holes, readPolygon.holes);
        // Fields never set read back as defaults: stroke width 10, opaque black, visible.
        assertEquals(10f, readPolygon.strokeWidth, 0);
        assertEquals(0xFF000000, readPolygon.strokeColor);
        assertTrue(readPolygon.visible);

        BitmapDescriptor bitmap = new BitmapDescriptor(ObjectWrapper.wrap("arrow"));
        PolylineOptions line = new PolylineOptions();
        // Cap kind 1 is the round cap, and it travels as wire type 2.
        line.startCap = new Cap(1);
        line.endCap = new CustomCap(bitmap, 2f);
        line.strokeWidth = 7f;
        line.styleSpans.add(new StyleSpan(new StrokeStyle(3f, 1, 2, false, null), 4.0));
        PolylineOptions readLine = roundTrip(line, PolylineOptions.CREATOR);
        assertEquals("[RoundCap]", readLine.startCap.toString());
        CustomCap end = (CustomCap) readLine.endCap;
        // The descriptor's binder passes through the parcel, so the read cap holds that very
        // binder object.
        assertSame(bitmap.remoteObject.asBinder(), end.bitmapDescriptor.remoteObject.asBinder());
        assertEquals(2f, end.refWidth, 0);
        StyleSpan span = (StyleSpan) readLine.styleSpans.get(0);
        // The span's style reads back with the polyline's width 7 and visible true, not the 3 and
        // false given to StrokeStyle. Fill color 2 is kept.
        assertEquals(7f, span.style.width, 0);
        assertTrue(span.style.visible);
        assertEquals(2, span.style.fillColor);
        assertEquals(4.0, span.length, 0);

        GroundOverlayOptions overlay = new GroundOverlayOptions();
        // Writing without an image throws NullPointerException, so image must be set before
        // writeToParcel.
        assertThrows(NullPointerException.class, () -> overlay.writeToParcel(Parcel.obtain(), 0));
        overlay.image = bitmap;
        overlay.bounds = new LatLngBounds(new LatLng(1, 2), new LatLng(3, 4));
        overlay.clickable = true;
        GroundOverlayOptions readOverlay = roundTrip(overlay, GroundOverlayOptions.CREATOR);
        assertEquals(overlay.bounds, readOverlay.bounds);
        // Only bounds was set, so location reads back null.
        assertNull(readOverlay.location);
        assertTrue(readOverlay.clickable);
    }

    @Test
    public void otherOptionParcelsReadBackAndRejectBadValues() {
        MarkerOptions marker = new MarkerOptions();
        marker.setPosition(KTM);
        marker.title = "Home";
        marker.tag = "t";
        MarkerOptions readMarker = roundTrip(marker, MarkerOptions.CREATOR);
        assertEquals(KTM, readMarker.position);
        assertEquals("Home", readMarker.title);
        assertEquals("t", readMarker.tag);
        // A fresh MarkerOptions anchors at the bottom centre (0.5, 1), is fully opaque and
        // visible, and has no info window.
        assertEquals(0.5f, readMarker.anchorU, 0);
        assertEquals(1f, readMarker.anchorV, 0);
        assertEquals(1f, readMarker.alpha, 0);
        assertTrue(readMarker.visible);
        assertNull(readMarker.infoWindow);
        assertThrows(IllegalArgumentException.class, () -> marker.setPosition(null));
        // The int constructor skips those defaults, leaving alpha 0 and visible false.
        assertEquals(0f, new MarkerOptions(0).alpha, 0);
        assertFalse(new TileOverlayOptions(0).visible);

        TileOverlayOptions tiles = new TileOverlayOptions();
        tiles.zIndex = 3f;
        TileOverlayOptions readTiles = roundTrip(tiles, TileOverlayOptions.CREATOR);
        assertEquals(3f, readTiles.zIndex, 0);
        assertTrue(readTiles.fadeIn);
        assertNull(readTiles.tileProvider);

        // The JSON text is carried unchanged, and a null text is refused at construction.
        assertEquals("[{}]", roundTrip(new JsonParcelable("[{}]"), JsonParcelable.CREATOR).json);
        assertThrows(NullPointerException.class, () -> new JsonParcelable(null));
        // A span length of 0 is rejected.
        assertThrows(IllegalArgumentException.class, () -> new StyleSpan(new StrokeStyle(1f, 0, 0, false, null), 0));

        // Width 256 is written as well, but only height and bytes are checked.
        TileImage image = roundTrip(new TileImage(256, 128, new byte[] {9, 8}), TileImage.CREATOR);
        assertEquals(128, image.height);
        assertArrayEquals(new byte[] {9, 8}, image.data);
        IconDescriptor icon = new IconDescriptor(ObjectWrapper.wrap("icon").asBinder());
        StrokeStyle style = roundTrip(new StrokeStyle(2f, 3, 4, true, icon), StrokeStyle.CREATOR);
        assertSame(icon.bitmapDescriptor.remoteObject.asBinder(), style.texture.bitmapDescriptor.remoteObject.asBinder());
        assertTrue(style.visible);
    }

    @Test
    public void boundsBuilderWidensLatitudeAndTakesTheShorterLongitudeWay() {
        LatLngBoundsBuilder single = new LatLngBoundsBuilder();
        single.include(KTM);
        assertEquals(new LatLngBounds(KTM, KTM), single.build());

        LatLngBoundsBuilder across = new LatLngBoundsBuilder();
        across.include(new LatLng(-10, 170));
        across.include(new LatLng(20, -170));
        across.include(new LatLng(5, 175));
        // Take longitudes 170, -170 and 175. Going east across 180 spans 20 degrees, against 340
        // the other way, so the box runs from 170 to -170 and 175 already lies inside. Latitude
        // simply widens to the extremes, -10 to 20.
        assertEquals(new LatLngBounds(new LatLng(-10, 170), new LatLng(20, -170)), across.build());

        // Building with no points throws IllegalStateException with exactly this message.
        IllegalStateException empty = assertThrows(IllegalStateException.class, () -> new LatLngBoundsBuilder().build());
        assertEquals("no included points", empty.getMessage());
    }

    @Test
    public void capsAndPatternItemsMapKindsToWireTypes() {
        // Kinds 0, 1 and 2 are butt, round and square. The unknown kind 7 prints as a square cap
        // but is sent as wire type 0.
        List<Cap> caps = Arrays.asList(new Cap(0), new Cap(1), new Cap(2), new Cap(7));
        assertEquals("[[ButtCap], [RoundCap], [SquareCap], [SquareCap]]", caps.toString());
        // Wire types differ from kinds: round is 2 and square is 1.
        int[] wire = {0, 2, 1, 0};
        for (int i = 0; i < wire.length; i++) {
            assertEquals(wire[i], caps.get(i).type);
        }
        // A negative length is clamped to 0.
        LengthPatternItem dash = new LengthPatternItem(-3f, 0);
        LengthPatternItem gap = new LengthPatternItem(4f, 1);
        assertEquals("[Dash: length=0.0]", dash.toString());
        assertEquals(0, dash.type);
        assertEquals("[Gap: length=4.0]", gap.toString());
        assertEquals(2, gap.type);
        assertEquals("[Dot]", new DotPatternItem(1, null).toString());

        BitmapDescriptor bitmap = new BitmapDescriptor(ObjectWrapper.wrap("b"));
        // Custom caps travel as wire type 3. They need a bitmap and a reference width above 0.
        assertEquals(3, new CustomCap(bitmap, 1f).type);
        assertThrows(NullPointerException.class, () -> new CustomCap(null, 1f));
        assertThrows(IllegalArgumentException.class, () -> new CustomCap(bitmap, 0f));
        assertThrows(NullPointerException.class, () -> new BitmapDescriptor(null));
    }
}
