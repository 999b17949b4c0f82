package chunk;

/** Stands in for media3's ChunkExtractor.Factory (marker). */
public interface ExtractorFactory {
}
