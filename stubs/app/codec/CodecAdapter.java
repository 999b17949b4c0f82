// Stands in for media3's MediaCodecAdapter.
package app.codec;

public interface CodecAdapter {
}
