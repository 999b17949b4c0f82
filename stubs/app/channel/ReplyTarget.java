package app.channel;

import messaging.Messenger;

/** Flutter's BinaryMessenger.BinaryReply under the shrunk name. */
public interface ReplyTarget extends Messenger.BinaryReply {
}
