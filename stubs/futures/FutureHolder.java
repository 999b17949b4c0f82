package futures;

import com.google.common.util.concurrent.AbstractFuture;

/** Stands in for Guava's settable future (shrunk name): hands on to Guava's AbstractFuture. */
public class FutureHolder extends AbstractFuture<Object> {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable t) {
        return super.setException(t);
    }
}
