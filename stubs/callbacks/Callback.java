package callbacks;

/** Stands in for Guava's FutureCallback (shrunk name). */
public interface Callback {
    void onSuccess(Object result);

    void onFailure(Throwable t);
}
