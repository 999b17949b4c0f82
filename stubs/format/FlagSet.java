package format;

import android.util.SparseBooleanArray;

/** Stands in for media3's FlagSet: the frozen set of flags a builder collected. */
public final class FlagSet {
    public final SparseBooleanArray flags;

    public FlagSet(SparseBooleanArray flags) {
        this.flags = flags;
    }

    public boolean contains(int flag) {
        return flags.get(flag);
    }
}
