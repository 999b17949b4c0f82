// Stands in for the SNTP time server: answers with the time it was given, or fails when given none.
package app.clock;

import java.io.IOException;

public final class TimeServer {
    public static Long reply;

    public static long read() throws IOException {
        if (reply == null) {
            throw new IOException("no reply from the time server");
        }
        return reply;
    }
}
