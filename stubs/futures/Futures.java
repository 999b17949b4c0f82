package futures;

import com.google.common.util.concurrent.Uninterruptibles;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Stands in for Guava's Futures (shrunk name): hands on to Guava. */
public final class Futures {
    private Futures() {
    }

    public static Object awaitResult(Future future) throws ExecutionException {
        return Uninterruptibles.getUninterruptibly(future);
    }

    public static Object getDone(Future future) throws ExecutionException {
        return com.google.common.util.concurrent.Futures.getDone(future);
    }
}
