package app.media;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/** Holds firebase-encoders-proto's IntEncoding.DEFAULT under the name these encoders use. */
public final class TagEncoding {
    public static final IntEncoding DEFAULT = IntEncoding.DEFAULT;

    private TagEncoding() {
    }
}
