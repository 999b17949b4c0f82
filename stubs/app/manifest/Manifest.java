package app.manifest;

import java.util.Map;

/**
 * Stands in for media3's SsManifest: the manifest's URI and its root element's attributes.
 */
public final class Manifest {
    public final String uri;
    public final Map<String, String> attributes;

    public Manifest(String uri, Map<String, String> attributes) {
        this.uri = uri;
        this.attributes = attributes;
    }
}
