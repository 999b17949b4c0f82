package results;

import java.util.concurrent.Future;

/** Stands in for Guava's ListenableFuture under the shrunk name the callback adapter waits on. */
public interface PendingResult extends Future<Object> {
}
