package util;

/** Stands in for datatransport's merged supplier lambdas; only its kind is kept. */
public final class SwitchSupplier {
    public final int kind;

    public SwitchSupplier(int kind) {
        this.kind = kind;
    }
}
