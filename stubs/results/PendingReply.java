package results;

/** Stands in for a plugin's pending reply to Dart: success value or error. */
public interface PendingReply {
    void success(Object result);

    void error(Exception error);
}
