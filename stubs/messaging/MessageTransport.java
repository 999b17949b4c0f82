package messaging;

/** The Flutter BinaryMessenger under the shrunk name the web view plugin uses. */
public interface MessageTransport extends Messenger {
}
