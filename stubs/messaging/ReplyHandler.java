package messaging;

/** Stands in for Flutter's key event channel reply: receives the decoded JSON answer. */
public interface ReplyHandler {
    void handleKeyReply(Object reply);
}
