/*
 * A MarkerDelegate subclass that adds nothing beyond the non-null marker check it inherits.
 */
package app.maps.model;

import app.maps.internal.MarkerInterface;

public final class MarkerHandle extends MarkerDelegate {

    public MarkerHandle(MarkerInterface marker) {
        super(marker);
    }
}
