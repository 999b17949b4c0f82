package support;

/**
 * Stands in for the Flutter maps plugin's merged result class; kind 22 is its NoOpVoidResult,
 * which ignores both outcomes of a call to Dart.
 */
public final class ResultHandler {
    public final int kind;

    public ResultHandler(int kind) {
        this.kind = kind;
    }

    public void success() {
    }

    public void error(Throwable error) {
    }
}
