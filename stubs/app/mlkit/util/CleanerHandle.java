package app.mlkit.util;

/** Stands in for ML Kit's CloseGuard factory: keeps the cleaner it registers with. */
public final class CleanerHandle {
    public final int kind;
    public final Cleaner cleaner;

    public CleanerHandle(int kind, Cleaner cleaner) {
        this.kind = kind;
        this.cleaner = cleaner;
    }
}
