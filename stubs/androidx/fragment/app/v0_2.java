package androidx.fragment.app;

import java.util.ArrayList;

/** Stands in for a fragment operation queue (shrunk name): the pending ops and how often i() ran. */
public class v0_2 {
    public final ArrayList b = new ArrayList();
    public int flushes;

    public void i() {
        flushes++;
        b.clear();
    }
}
