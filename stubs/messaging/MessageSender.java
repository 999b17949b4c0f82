package messaging;

/**
 * Stands in for the Flutter BinaryMessenger under the shrunk name the maps plugin casts to.
 */
public interface MessageSender extends Messenger {
}
