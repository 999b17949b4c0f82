package app.maps.model;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import delegates.TileProviderDelegate;

import java.util.ArrayList;

/**
 * Creator switch of the map option parcels: reads back, by field id, what each writeToParcel
 * writes. Unknown ids are skipped.
 */
public final class ModelCreator implements Parcelable.Creator {
    /**
     * This selects both the type createFromParcel reads and the array type newArray makes. Both
     * switches must map each kind to the same type.
     */
    public final int kind;

    public ModelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * A null binder becomes a null bitmap rather than a descriptor wrapping nothing.
     */
    private static BitmapDescriptor readBitmap(Parcel parcel, int header) {
        IBinder binder = SafeParcelReader.readIBinder(parcel, header);
        return binder == null ? null : new BitmapDescriptor(IObjectWrapper.Stub.asInterface(binder));
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // This returns the end offset of the object, and every field loop below stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Object result;
        // Kinds 9, 10 and 13, and any unlisted value, fall through to the icon reader. This
        // matches the IconDescriptor array in newArray.
        switch (this.kind) {
            case 1: result = readStrokeStyle(parcel, end); break;
            case 2: result = readStyleSpan(parcel, end); break;
            case 3: result = readTileImage(parcel, end); break;
            case 4: result = readTileOverlay(parcel, end); break;
            case 5: result = readPatternItem(parcel, end); break;
            case 6: result = readCap(parcel, end); break;
            case 7: result = readCircle(parcel, end); break;
            case 8: result = readGroundOverlay(parcel, end); break;
            case 11: result = readJson(parcel, end); break;
            case 12: result = readMarker(parcel, end); break;
            case 14: result = readPolygon(parcel, end); break;
            case 15: result = readPolyline(parcel, end); break;
            default: result = readIcon(parcel, end); break;
        }
        // This throws if the field loop stopped anywhere other than the recorded end, for example
        // when a field overran the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return result;
    }

    @Override
    public final Object[] newArray(int size) {
        // It must list the same kinds as createFromParcel, or the array type and the element type
        // disagree.
        switch (this.kind) {
            case 1: return new StrokeStyle[size];
            case 2: return new StyleSpan[size];
            case 3: return new TileImage[size];
            case 4: return new TileOverlayOptions[size];
            case 5: return new BasePatternItem[size];
            case 6: return new BaseCap[size];
            case 7: return new CircleOptions[size];
            case 8: return new GroundOverlayOptions[size];
            case 11: return new JsonParcelable[size];
            case 12: return new MarkerOptions[size];
            case 14: return new PolygonOptions[size];
            case 15: return new PolylineOptions[size];
            default: return new IconDescriptor[size];
        }
    }

    private static StrokeStyle readStrokeStyle(Parcel parcel, int end) {
        // These defaults stand in for fields absent from the parcel: zero, false and no texture.
        float width = 0.0f;
        int color = 0;
        int fillColor = 0;
        boolean visible = false;
        IconDescriptor texture = null;
        // Fields may arrive in any order and may repeat. A later copy of a field overwrites the
        // earlier one.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: width = SafeParcelReader.readFloat(parcel, header); break;
                case 3: color = SafeParcelReader.readInt(parcel, header); break;
                case 4: fillColor = SafeParcelReader.readInt(parcel, header); break;
                case 5: visible = SafeParcelReader.readBoolean(parcel, header); break;
                case 6: texture = SafeParcelReader.createParcelable(parcel, header, IconDescriptor.CREATOR); break;
                // An unknown id is skipped by its encoded size, so parcels with extra fields still
                // parse.
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        return new StrokeStyle(width, color, fillColor, visible, texture);
    }

    private static StyleSpan readStyleSpan(Parcel parcel, int end) {
        // Without field 2 the style stays null, and without field 3 the length stays 0.
        StrokeStyle style = null;
        double length = 0.0d;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: style = SafeParcelReader.createParcelable(parcel, header, StrokeStyle.CREATOR); break;
                case 3: length = SafeParcelReader.readDouble(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        return new StyleSpan(style, length);
    }

    private static TileImage readTileImage(Parcel parcel, int end) {
        int width = 0;
        int height = 0;
        // Without field 4 the image data stays null.
        byte[] data = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: width = SafeParcelReader.readInt(parcel, header); break;
                case 3: height = SafeParcelReader.readInt(parcel, header); break;
                case 4: data = SafeParcelReader.createByteArray(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        return new TileImage(width, height, data);
    }

    // Only a provider living in this process can be handed back; a foreign binder has no local form.
    private static TileOverlayOptions readTileOverlay(Parcel parcel, int end) {
        // Fields absent from the parcel keep whatever this constructor set.
        TileOverlayOptions options = new TileOverlayOptions(0);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    IBinder binder = SafeParcelReader.readIBinder(parcel, header);
                    // The descriptor must match the one the provider was attached with, or even a
                    // local provider reads back as null.
                    IInterface local = binder == null ? null : binder.queryLocalInterface("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
                    // A local interface of any other type becomes null rather than being cast.
                    options.tileProvider = local instanceof TileProviderDelegate ? (TileProviderDelegate) local : null;
                    break;
                case 3: options.visible = SafeParcelReader.readBoolean(parcel, header); break;
                case 4: options.zIndex = SafeParcelReader.readFloat(parcel, header); break;
                case 5: options.fadeIn = SafeParcelReader.readBoolean(parcel, header); break;
                case 6: options.transparency = SafeParcelReader.readFloat(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        return options;
    }

    // Wire types 0 dash, 1 dot, 2 gap.
    private static BasePatternItem readPatternItem(Parcel parcel, int end) {
        int type = 0;
        // It is kept as a Float so that an absent length can be told apart from an explicit zero.
        Float length = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: type = SafeParcelReader.readInt(parcel, header); break;
                case 3: length = SafeParcelReader.readFloatObject(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // A dot keeps the raw type and a length that may be null.
        if (type == 1) {
            return new DotPatternItem(type, length);
        }
        // A dash (0) and a gap (2) both become length items. The second argument is 1 for a gap
        // and 0 otherwise, and a missing length reads as 0. For example, type 2 with length 5.0
        // gives LengthPatternItem(5.0, 1). Any other type, such as 7, is built as a dash.
        return new LengthPatternItem(length == null ? 0.0f : length, type == 2 ? 1 : 0);
    }

    // Wire types 0 butt, 1 square, 2 round, 3 custom.
    private static BaseCap readCap(Parcel parcel, int end) {
        int type = 0;
        BitmapDescriptor bitmap = null;
        Float refWidth = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: type = SafeParcelReader.readInt(parcel, header); break;
                case 3: bitmap = readBitmap(parcel, header); break;
                case 4: refWidth = SafeParcelReader.readFloatObject(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Only the custom type uses the bitmap and the reference width. A missing width becomes 0.
        if (type == 3) {
            return new CustomCap(bitmap, refWidth == null ? 0.0f : refWidth);
        }
        // The wire codes are remapped: square (1) becomes 2, round (2) becomes 1, and butt or any
        // unknown type becomes 0. For example, type 1 gives Cap(2).
        return new Cap(type == 1 ? 2 : type == 2 ? 1 : 0);
    }

    private static CircleOptions readCircle(Parcel parcel, int end) {
        // Fields absent from the parcel keep the values set by the constructor.
        CircleOptions options = new CircleOptions();
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: options.center = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR); break;
                case 3: options.radius = SafeParcelReader.readDouble(parcel, header); break;
                case 4: options.strokeWidth = SafeParcelReader.readFloat(parcel, header); break;
                case 5: options.strokeColor = SafeParcelReader.readInt(parcel, header); break;
                case 6: options.fillColor = SafeParcelReader.readInt(parcel, header); break;
                case 7: options.zIndex = SafeParcelReader.readFloat(parcel, header); break;
                case 8: options.visible = SafeParcelReader.readBoolean(parcel, header); break;
                case 9: options.clickable = SafeParcelReader.readBoolean(parcel, header); break;
                case 10: options.strokePattern = SafeParcelReader.createTypedList(parcel, header, BasePatternItem.CREATOR); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        return options;
    }

    private static GroundOverlayOptions readGroundOverlay(Parcel parcel, int end) {
        GroundOverlayOptions options = new GroundOverlayOptions();
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                // Field 2 is a binder, and a null binder leaves the image null.
                case 2: options.image = readBitmap(parcel, header); break;
                case 3: options.location = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR); break;
                case 4: options.width = SafeParcelReader.readFloat(parcel, header); break;
                case 5: options.height = SafeParcelReader.readFloat(parcel, header); break;
                case 6: options.bounds = SafeParcelReader.createParcelable(parcel, header, LatLngBounds.CREATOR); break;
                case 7: options.bearing = SafeParcelReader.readFloat(parcel, header); break;
                case 8: options.zIndex = SafeParcelReader.readFloat(parcel, header); break;
                case 9: options.visible = SafeParcelReader.readBoolean(parcel, header); break;
                case 10: options.transparency = SafeParcelReader.readFloat(parcel, header); break;
                case 11: options.anchorU = SafeParcelReader.readFloat(parcel, header); break;
                case 12: options.anchorV = SafeParcelReader.readFloat(parcel, header); break;
                case 13: options.clickable = SafeParcelReader.readBoolean(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        return options;
    }

    /**
     * Only field 2 is read, and the json stays null when it is absent.
     */
    private static JsonParcelable readJson(Parcel parcel, int end) {
        String json = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 2) {
                json = SafeParcelReader.createString(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        return new JsonParcelable(json);
    }

    private static MarkerOptions readMarker(Parcel parcel, int end) {
        // Any field not present keeps the value set by this constructor.
        MarkerOptions options = new MarkerOptions(0);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: options.position = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR); break;
                case 3: options.title = SafeParcelReader.createString(parcel, header); break;
                case 4: options.snippet = SafeParcelReader.createString(parcel, header); break;
                case 5: options.icon = readBitmap(parcel, header); break;
                case 6: options.anchorU = SafeParcelReader.readFloat(parcel, header); break;
                case 7: options.anchorV = SafeParcelReader.readFloat(parcel, header); break;
                case 8: options.draggable = SafeParcelReader.readBoolean(parcel, header); break;
                case 9: options.visible = SafeParcelReader.readBoolean(parcel, header); break;
                case 10: options.flat = SafeParcelReader.readBoolean(parcel, header); break;
                case 11: options.rotation = SafeParcelReader.readFloat(parcel, header); break;
                case 12: options.infoWindowAnchorU = SafeParcelReader.readFloat(parcel, header); break;
                case 13: options.infoWindowAnchorV = SafeParcelReader.readFloat(parcel, header); break;
                case 14: options.alpha = SafeParcelReader.readFloat(parcel, header); break;
                case 15: options.zIndex = SafeParcelReader.readFloat(parcel, header); break;
                // There is no case for id 16, so such a field is skipped like any unknown one.
                case 17: options.collisionBehavior = SafeParcelReader.readInt(parcel, header); break;
                case 18:
                    IBinder binder = SafeParcelReader.readIBinder(parcel, header);
                    // The cast to View fails with ClassCastException when the wrapped object is of
                    // another type.
                    options.infoWindow = binder == null ? null : (View) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(binder));
                    break;
                case 19: options.priority = SafeParcelReader.readInt(parcel, header); break;
                case 20: options.tag = SafeParcelReader.createString(parcel, header); break;
                case 21: options.elevation = SafeParcelReader.readFloat(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        return options;
    }

    private static PolygonOptions readPolygon(Parcel parcel, int end) {
        // Points stay null without field 2. Holes start as an empty list that readList appends
        // into, so holes is never null.
        ArrayList points = null;
        ArrayList holes = new ArrayList();
        float strokeWidth = 0.0f;
        int strokeColor = 0;
        int fillColor = 0;
        float zIndex = 0.0f;
        boolean visible = false;
        boolean geodesic = false;
        boolean clickable = false;
        int strokeJointType = 0;
        ArrayList styleSpans = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: points = SafeParcelReader.createTypedList(parcel, header, LatLng.CREATOR); break;
                // The class's own loader resolves the element classes of the nested hole lists.
                case 3: SafeParcelReader.readList(parcel, header, holes, ModelCreator.class.getClassLoader()); break;
                case 4: strokeWidth = SafeParcelReader.readFloat(parcel, header); break;
                case 5: strokeColor = SafeParcelReader.readInt(parcel, header); break;
                case 6: fillColor = SafeParcelReader.readInt(parcel, header); break;
                case 7: zIndex = SafeParcelReader.readFloat(parcel, header); break;
                case 8: visible = SafeParcelReader.readBoolean(parcel, header); break;
                case 9: geodesic = SafeParcelReader.readBoolean(parcel, header); break;
                case 10: clickable = SafeParcelReader.readBoolean(parcel, header); break;
                case 11: strokeJointType = SafeParcelReader.readInt(parcel, header); break;
                case 12: styleSpans = SafeParcelReader.createTypedList(parcel, header, StyleSpan.CREATOR); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // The argument order follows the constructor, not the field ids.
        return new PolygonOptions(points, holes, strokeWidth, strokeColor, fillColor, zIndex, visible, geodesic, clickable, strokeJointType, styleSpans);
    }

    private static PolylineOptions readPolyline(Parcel parcel, int end) {
        ArrayList points = null;
        float width = 0.0f;
        int color = 0;
        float zIndex = 0.0f;
        boolean visible = false;
        boolean geodesic = false;
        boolean clickable = false;
        // The caps stay null when fields 9 and 10 are absent.
        BaseCap startCap = null;
        BaseCap endCap = null;
        int jointType = 0;
        ArrayList pattern = null;
        ArrayList styleSpans = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: points = SafeParcelReader.createTypedList(parcel, header, LatLng.CREATOR); break;
                case 3: width = SafeParcelReader.readFloat(parcel, header); break;
                case 4: color = SafeParcelReader.readInt(parcel, header); break;
                case 5: zIndex = SafeParcelReader.readFloat(parcel, header); break;
                case 6: visible = SafeParcelReader.readBoolean(parcel, header); break;
                case 7: geodesic = SafeParcelReader.readBoolean(parcel, header); break;
                case 8: clickable = SafeParcelReader.readBoolean(parcel, header); break;
                case 9: startCap = SafeParcelReader.createParcelable(parcel, header, BaseCap.CREATOR); break;
                case 10: endCap = SafeParcelReader.createParcelable(parcel, header, BaseCap.CREATOR); break;
                case 11: jointType = SafeParcelReader.readInt(parcel, header); break;
                case 12: pattern = SafeParcelReader.createTypedList(parcel, header, BasePatternItem.CREATOR); break;
                case 13: styleSpans = SafeParcelReader.createTypedList(parcel, header, StyleSpan.CREATOR); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // The argument order follows the constructor, not the field ids. A missing list or cap is
        // passed as null.
        return new PolylineOptions(points, width, color, zIndex, visible, geodesic, clickable, startCap, endCap, jointType, pattern, styleSpans);
    }

    private static IconDescriptor readIcon(Parcel parcel, int end) {
        // The binder is kept raw, not wrapped. A parcel without field 2 gives a descriptor over
        // null.
        IBinder binder = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 2) {
                binder = SafeParcelReader.readIBinder(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        return new IconDescriptor(binder);
    }
}
