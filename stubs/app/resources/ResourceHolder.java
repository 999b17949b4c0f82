package app.resources;

/**
 * Stands in for two things under one shrunk name: a Flutter channel as far as its codec goes, and
 * the measurement rules' evaluation scope (passed on only).
 */
public class ResourceHolder {
    public final Object codec;

    public ResourceHolder(Object codec) {
        this.codec = codec;
    }
}
