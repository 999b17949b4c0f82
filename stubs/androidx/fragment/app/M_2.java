package androidx.fragment.app;

/**
 * Stands in for FragmentManager.LaunchedFragmentInfo (shrunk name): the launching fragment's who
 * (X) and its request code (Y).
 */
public class M_2 {
    public final String X;
    public final int Y;

    public M_2(String who, int requestCode) {
        X = who;
        Y = requestCode;
    }
}
