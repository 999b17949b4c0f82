package pigeon;

import io.flutter.plugin.common.MessageCodec;

/** Stands in for the web view plugin's proxy-API registrar: messenger, codec, and whether Dart calls are off. */
public class ApiRegistrar {
    public final Object messenger;
    public final MessageCodec codec;
    public boolean ignoreCallsToDart;

    public ApiRegistrar(Object messenger, MessageCodec codec) {
        this.messenger = messenger;
        this.codec = codec;
    }

    public MessageCodec codec() {
        return codec;
    }
}
