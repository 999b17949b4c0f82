package mapsservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for one map object (marker, shape or overlay) inside the Play services maps process: a
 * plain Binder with no local interface, so callers wrap it in their proxy. It records each
 * transaction code, keeps what a setter sends as the answer of its paired getter, and answers
 * equality and hash for itself.
 */
public final class RemoteMapObject extends Binder {
    public final List<Integer> codes = new ArrayList<>();
    private final String descriptor;
    private final int equalsCode;
    private final int hashCodeCode;
    private final Map<Integer, Integer> getterOfSetter = new HashMap<>();
    private final Map<Integer, Parcel> answers = new HashMap<>();

    public RemoteMapObject(String descriptor, int equalsCode, int hashCodeCode) {
        this.descriptor = descriptor;
        this.equalsCode = equalsCode;
        this.hashCodeCode = hashCodeCode;
    }

    public RemoteMapObject pair(int setterCode, int getterCode) {
        getterOfSetter.put(setterCode, getterCode);
        return this;
    }

    // Strings, ints, binders and typed parcelables, written as the maps service writes them.
    public RemoteMapObject answer(int code, Object value) {
        Parcel parcel = Parcel.obtain();
        if (value instanceof String) {
            parcel.writeString((String) value);
        } else if (value instanceof Integer) {
            parcel.writeInt((Integer) value);
        } else if (value instanceof IBinder) {
            parcel.writeStrongBinder((IBinder) value);
        } else {
            parcel.writeInt(1);
            ((Parcelable) value).writeToParcel(parcel, 0);
        }
        answers.put(code, parcel);
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface(descriptor);
        codes.add(code);
        reply.writeNoException();
        if (code == equalsCode) {
            reply.writeInt(data.readStrongBinder() == this ? 1 : 0);
        } else if (code == hashCodeCode) {
            reply.writeInt(hashCode());
        } else if (getterOfSetter.containsKey(code)) {
            Parcel kept = Parcel.obtain();
            kept.appendFrom(data, data.dataPosition(), data.dataAvail());
            answers.put(getterOfSetter.get(code), kept);
        } else if (answers.containsKey(code)) {
            Parcel answer = answers.get(code);
            reply.appendFrom(answer, 0, answer.dataSize());
        }
        // Returns true for every code, where Binder's own onTransact returns false for a code it
        // does not handle.
        return true;
    }
}
