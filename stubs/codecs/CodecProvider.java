package codecs;

import io.flutter.plugin.common.MessageCodec;

/** Stands in for the web view plugin's proxy-API registrar as far as its channel codec goes. */
public interface CodecProvider {
    MessageCodec getCodec();
}
