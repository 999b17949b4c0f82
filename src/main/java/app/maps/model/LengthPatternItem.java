/*
 * A dash or gap of non-negative length: itemType 0 prints as a dash and any other value as a gap,
 * and BasePatternItem gets 2 for itemType 1, else 0.
 */
package app.maps.model;

public final class LengthPatternItem extends BasePatternItem {

    public final int itemType;

    public final float length;

    public LengthPatternItem(float length, int itemType) {
        // A negative length is clamped to zero; for example, -3f is stored as 0f.
        super(itemType != 1 ? 0 : 2, Math.max(length, 0.0f));
        this.itemType = itemType;
        this.length = Math.max(length, 0.0f);
    }

    @Override
    public final String toString() {
        int itemType = this.itemType;
        if (itemType != 0) {
            return "[Gap: length=" + this.length + "]";
        }
        return "[Dash: length=" + this.length + "]";
    }
}
