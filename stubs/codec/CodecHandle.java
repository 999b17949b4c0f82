package codec;

/**
 * Stands in for a media3 codec adapter handle.
 */
public class CodecHandle {
}
