package messaging;

import pigeon.Reply;

/**
 * Stands in for Flutter's BasicMessageChannel.MessageHandler: handles a decoded message from Dart.
 */
public interface MessageReceiver {
    void onMethodCall(Object message, Reply reply);
}
