package work;

/** Stands in for a startable worker (shrunk name): counts its starts. */
public class Worker {
    public int starts;

    public void start() {
        starts++;
    }
}
