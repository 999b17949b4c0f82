// Stands in for the NTP clock holder: readTimestamp answers from the time server's reply it was given.
package app.timing;

import java.io.IOException;

public final class ClockState {
    public static final Object outerLock = new Object();
    public static final Object stateLock = new Object();
    public static boolean initialized;
    public static long timestamp;
    public static Long serverReply;

    public static long readTimestamp() throws IOException {
        if (serverReply == null) {
            throw new IOException("no reply from the time server");
        }
        return serverReply;
    }
}
