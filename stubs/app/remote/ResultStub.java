package app.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import app.async.TaskSource;

/** Stands in for the Play services result callback binder (of the given kind) that settles a task source. */
public class ResultStub extends Binder implements IInterface {
    public final TaskSource source;
    public final int kind;

    public ResultStub(TaskSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
