package app.errors;

/** Stands in for ML Kit's MlKitException: a failure while processing an input. */
public class ProcessingException extends Exception {
}
