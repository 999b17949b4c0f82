package app.result;

/**
 * A stored result value.
 */
public class ResultValue {
}
