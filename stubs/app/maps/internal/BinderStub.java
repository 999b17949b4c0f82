package app.maps.internal;

/** Another name of binder.BinderStub (Play services' shrunk AIDL stub base). */
public abstract class BinderStub extends binder.BinderStub {
    protected BinderStub(String descriptor, int kind) {
        super(descriptor, kind);
    }
}
