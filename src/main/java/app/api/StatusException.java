package app.api;

import com.google.android.gms.common.api.Status;

/**
 * A failed call, carrying its Play services status.
 */
public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        // Message reads 'code: message', e.g. code 8 with a null message gives '8: null'.
        super(status.getStatusCode() + ": " + status.getStatusMessage());
        this.status = status;
    }
}
