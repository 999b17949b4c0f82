package messaging;

import io.flutter.plugin.common.BinaryMessenger;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

/**
 * Stands in for the Flutter engine's messenger (no Dart side here): keeps each message sent on
 * each channel and each channel's handler, and lets Dart's reply be handed back.
 */
public class DartMessenger implements BinaryMessenger {
    public final Map<String, List<ByteBuffer>> sent = new HashMap<>();
    public final Map<String, BinaryMessageHandler> handlers = new HashMap<>();
    private final Map<String, Queue<BinaryReply>> waiting = new HashMap<>();

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        sent.computeIfAbsent(channel, k -> new ArrayList<>()).add(message);
        if (callback != null) {
            waiting.computeIfAbsent(channel, k -> new ArrayDeque<>()).add(callback);
        }
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    // Hands Dart's reply to the oldest message on the channel still waiting for one.
    public void reply(String channel, ByteBuffer reply) {
        waiting.get(channel).remove().reply(reply);
    }
}
