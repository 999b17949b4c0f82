/*
 * Remaps the cap type given to BaseCap: type 1 passes 2, type 2 passes 1, and any other type
 * passes 0, with both other arguments null.
 */
package app.maps.model;

public final class Cap extends BaseCap {

    public final int capType;

    public Cap(int capType) {
        super(capType == 1 ? 2 : capType == 2 ? 1 : 0, null, null);
        this.capType = capType;
    }

    @Override
    public final String toString() {
        // Any type other than 0 and 1 prints as [SquareCap].
        switch (this.capType) {
            case 0:
                return "[ButtCap]";
            case 1:
                return "[RoundCap]";
            default:
                return "[SquareCap]";
        }
    }
}
