package app.holders;

import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * The shrinker's merged holder: either ML Kit's shared holder of a value (the ML Kit context), or
 * ReLinker's found library: the open APK zip and the library's entry in it.
 */
public final class SharedHolder {
    public final Object value;
    public final ZipFile zipFile;
    public final ZipEntry entry;
    public final int mode;

    /**
     * In the context form the zip file and entry stay null and mode is 0.
     */
    public SharedHolder(Object value) {
        this.value = value;
        this.zipFile = null;
        this.entry = null;
        this.mode = 0;
    }

    /**
     * In the library form value is left null, the reverse of the other constructor.
     */
    public SharedHolder(ZipFile zipFile, ZipEntry entry, int mode, int extra) {
        this.value = null;
        this.zipFile = zipFile;
        this.entry = entry;
        this.mode = mode;
    }
}
