/*
 * A pattern item that prints as [Dot] and passes its type and length unchanged to BasePatternItem.
 */
package app.maps.model;

public final class DotPatternItem extends BasePatternItem {

    @Override
    public final String toString() {
        return "[Dot]";
    }

    public DotPatternItem(int type, Float length) {
        super(type, length);
    }
}
