package app.config;

/** Stands in for the library's default settings object that a supplier hands out. */
public final class Defaults {
    public static final Defaults DEFAULT = new Defaults();
}
