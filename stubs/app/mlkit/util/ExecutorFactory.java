package app.mlkit.util;

/** Stands in for ML Kit's executor selector component. */
public final class ExecutorFactory {
}
