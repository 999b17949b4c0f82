package wrapper;

import android.os.IBinder;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Another name of play-services' IObjectWrapper.Stub.asInterface. */
public final class Wrapper {
    private Wrapper() {
    }

    public static IObjectWrapper fromBinder(IBinder binder) {
        return IObjectWrapper.Stub.asInterface(binder);
    }
}
