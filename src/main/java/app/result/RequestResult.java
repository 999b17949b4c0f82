package app.result;

/** A request as a factory hands it out. */
public interface RequestResult {
}
