package androidx.lifecycle;

/**
 * LiveData under its shrunk name as the post-value runnable sees it: the data lock (a), the value
 * posted but not yet set (f), the not-set marker (k); l() is setValue, handed on to LiveData.
 */
public class B_2 extends LiveData {
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;

    public void l(Object value) {
        setValue(value);
    }
}
