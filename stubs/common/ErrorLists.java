package common;

import app.data.parcel.StdlibHelpersKt;

import java.util.List;

/** The pigeon error reply: the three-item error list of a throwable. */
public final class ErrorLists {
    private ErrorLists() {
    }

    public static List<Object> of(Throwable error) {
        return StdlibHelpersKt.toErrorList(error);
    }
}
