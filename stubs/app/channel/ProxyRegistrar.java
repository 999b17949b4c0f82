package app.channel;

import io.flutter.plugin.common.MessageCodec;
import pigeon.ApiRegistrar;

/** The web view plugin's concrete proxy-API registrar. */
public class ProxyRegistrar extends ApiRegistrar {
    public ProxyRegistrar(Object messenger, MessageCodec codec) {
        super(messenger, codec);
    }
}
