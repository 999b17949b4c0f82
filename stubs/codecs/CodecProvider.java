package codecs;

import messaging.ChannelCodec;

/** Stands in for the web view plugin's proxy-API registrar as far as its channel codec goes. */
public interface CodecProvider {
    ChannelCodec getCodec();
}
