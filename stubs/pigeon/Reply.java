package pigeon;

/**
 * Stands in for Flutter's BasicMessageChannel.Reply as a message handler sees it: sends the
 * answer to a message from Dart.
 */
public interface Reply {
    void send(Object reply);
}
