package control;

/** Stands in for CameraX's capture result checker of the given kind. */
public final class ResultCheck {
    public final int kind;

    public ResultCheck(int kind) {
        this.kind = kind;
    }
}
