package format;

/** media3's MimeTypes under the shrunk name. */
public final class MimeTypes {
    private MimeTypes() {
    }

    public static boolean isText(String mimeType) {
        return androidx.media3.common.MimeTypes.isText(mimeType);
    }
}
