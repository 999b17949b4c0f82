package app.messaging;

/**
 * Stands in for Flutter's BasicMessageChannel.Reply: receives the decoded reply to a message
 * sent to Dart. Implementers write either name; each hands on to the other.
 */
public interface BinaryMessageHandler {
    default void reply(Object reply) {
        onMessage(reply);
    }

    default void onMessage(Object message) {
        onValue(message);
    }

    default void onValue(Object value) {
        reply(value);
    }
}
