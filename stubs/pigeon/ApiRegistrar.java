package pigeon;

import messaging.Codec;

/** Stands in for the web view plugin's proxy-API registrar: messenger, codec, and whether Dart calls are off. */
public class ApiRegistrar {
    public final Object messenger;
    public final Codec codec;
    public boolean ignoreCallsToDart;

    public ApiRegistrar(Object messenger, Codec codec) {
        this.messenger = messenger;
        this.codec = codec;
    }

    public Codec codec() {
        return codec;
    }
}
