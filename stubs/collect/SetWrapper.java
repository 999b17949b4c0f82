package collect;

import com.google.common.collect.Multiset;

import java.util.Set;

/** Stands in for Guava's Multiset under the shrunk name: unwrap() hands on to elementSet(). */
public interface SetWrapper extends Multiset {
    default Set unwrap() {
        return elementSet();
    }
}
