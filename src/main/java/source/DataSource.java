package source;

/**
 * A source of media data.
 */
public interface DataSource {
}
