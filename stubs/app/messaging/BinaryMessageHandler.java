package app.messaging;

/**
 * Stands in for Flutter's BasicMessageChannel.Reply: receives the decoded reply to a message
 * sent to Dart.
 */
public interface BinaryMessageHandler {
    void reply(Object reply);
}
