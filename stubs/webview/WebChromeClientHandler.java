package webview;

import java.util.Collections;
import java.util.List;

import messaging.MessageReceiver;
import pigeon.Reply;

/**
 * Stands in for the web view plugin's per-channel message handler: runs one api operation and
 * answers Dart with [result].
 */
public final class WebChromeClientHandler implements MessageReceiver {
    public final WebChromeClientApi api;
    public final int operation;

    public WebChromeClientHandler(WebChromeClientApi api, int operation) {
        this.api = api;
        this.operation = operation;
    }

    @Override
    public void onMethodCall(Object message, Reply reply) {
        reply.send(Collections.singletonList(api.call(operation, (List<?>) message)));
    }
}
