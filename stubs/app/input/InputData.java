package app.input;

/** Stands in for ML Kit's InputImage: the input a detector parses. */
public class InputData {
}
