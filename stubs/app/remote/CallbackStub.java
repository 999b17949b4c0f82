package app.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import app.async.TaskSource;

/** Stands in for the Play services status callback binder that settles a task source. */
public class CallbackStub extends Binder implements IInterface {
    public final TaskSource source;

    public CallbackStub(TaskSource source) {
        this.source = source;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
