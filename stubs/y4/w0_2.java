package y4;

import com.google.common.collect.ImmutableList;

import java.util.List;

/** Stands in for Guava's RegularImmutableList under the shrunk name: i0 is Guava's empty list. */
public final class w0_2 {
    public static final List i0 = ImmutableList.of();

    private w0_2() {
    }
}
