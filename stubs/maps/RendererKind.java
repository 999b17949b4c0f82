package maps;

/** Stands in for Play services' MapsInitializer.Renderer. */
public enum RendererKind {
    LEGACY,
    LATEST
}
