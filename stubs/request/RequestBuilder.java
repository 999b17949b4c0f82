package request;

import android.net.Uri;

import androidx.media3.common.util.Assertions;
import androidx.media3.datasource.DataSpec;

/** Stands in for media3's DataSpec.Builder under the shrunk name; build() hands on to it. */
public final class RequestBuilder {
    public Uri uri;
    public long position;
    public long length = -1;
    public String key;
    public int flags;

    public void setKey(String key) {
        this.key = key;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void prepare() {
        Assertions.checkStateNotNull(uri, "The uri must be set.");
    }

    public Request build() {
        return new Request(new DataSpec.Builder().setUri(uri).setPosition(position).setLength(length)
                .setKey(key).setFlags(flags).build());
    }
}
