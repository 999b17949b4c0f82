package messaging;

/** Flutter's MessageCodec under the shrunk name the web view plugin's registrar hands out. */
public interface Codec extends ChannelCodec {
}
