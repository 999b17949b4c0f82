package request;

import androidx.media3.datasource.DataSpec;

/** Stands in for media3's DataSpec under the shrunk name: holds the DataSpec that media3 built. */
public final class Request {
    public final DataSpec spec;

    public Request(DataSpec spec) {
        this.spec = spec;
    }
}
