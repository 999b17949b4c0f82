package tracking;

/** Stands in for the measurement SDK's remote config source (shrunk name); no members are called. */
public class ConfigSource {
}
