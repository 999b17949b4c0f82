package app.data.parcel;

import android.content.Context;

import outcome.Failure;

/**
 * Kotlin's createFailure for the plugins' replies, and the application context the plugins keep.
 */
public final class ReplyFactory {
    public static Context context;

    private ReplyFactory() {
    }

    public static Failure encode(Throwable error) {
        return new Failure(error);
    }

    public static Failure failure(Throwable error) {
        return encode(error);
    }
}
