package app.menu;

/** Stands in for ML Kit's ModelResource base class; keeps the int its subclass passes. */
public abstract class Processor {
    public final int kind;

    public Processor(int kind) {
        this.kind = kind;
    }
}
