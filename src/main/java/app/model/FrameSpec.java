package app.model;

import android.graphics.Rect;
import android.util.Size;

/**
 * A frame's size, crop rectangle and rotation, compared by value.
 */
public final class FrameSpec {
    public final Size size;
    public final Rect rect;
    public final int rotation;

    public FrameSpec(Size size, Rect rect, int rotation) {
        this.size = size;
        this.rect = rect;
        this.rotation = rotation;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FrameSpec)) {
            return false;
        }
        FrameSpec spec = (FrameSpec) other;
        // size and rect must be non-null, or equals and hashCode throw NullPointerException.
        return size.equals(spec.size) && rect.equals(spec.rect) && rotation == spec.rotation;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with xor and then multiplied by the prime 1000003, so field
        // order changes the hash.
        return ((size.hashCode() ^ 1000003) * 1000003 ^ rect.hashCode()) * 1000003 ^ rotation;
    }

    @Override
    public String toString() {
        return "FrameSpec{size=" + size + ", rect=" + rect + ", rotation=" + rotation + "}";
    }
}
