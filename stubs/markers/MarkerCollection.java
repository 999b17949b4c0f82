package markers;

/**
 * Stands in for the maps utility library's MarkerManager.Collection (one group of markers); the
 * info-window path only looks it up.
 */
public class MarkerCollection {
}
