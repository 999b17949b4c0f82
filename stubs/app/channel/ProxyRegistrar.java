package app.channel;

import messaging.Codec;

import pigeon.ApiRegistrar;

/** The web view plugin's concrete proxy-API registrar. */
public class ProxyRegistrar extends ApiRegistrar {
    public ProxyRegistrar(Object messenger, Codec codec) {
        super(messenger, codec);
    }
}
