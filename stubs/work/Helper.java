package work;

/** Stands in for the holder of a lazily made worker (shrunk name). */
public class Helper {
    public Worker worker;
}
