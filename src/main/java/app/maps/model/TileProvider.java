/*
 * Supplies a tile image for grid coordinates x and y at a given zoom level.
 */
package app.maps.model;

public interface TileProvider {
    public static final TileImage NO_TILE = new TileImage(-1, -1, null);

    TileImage getTile(int x, int y, int zoom);
}
