package webview;

import java.util.Collections;
import java.util.List;

import io.flutter.plugin.common.BasicMessageChannel;

/**
 * Stands in for the web view plugin's per-channel message handler: runs one api operation and
 * answers Dart with [result].
 */
public final class WebChromeClientHandler implements BasicMessageChannel.MessageHandler {
    public final WebChromeClientApi api;
    public final int operation;

    public WebChromeClientHandler(WebChromeClientApi api, int operation) {
        this.api = api;
        this.operation = operation;
    }

    @Override
    public void onMessage(Object message, BasicMessageChannel.Reply reply) {
        // Exceptions escape here; pigeon's handler catches them and replies with a wrapped error.
        reply.reply(Collections.singletonList(api.call(operation, (List<?>) message)));
    }
}
