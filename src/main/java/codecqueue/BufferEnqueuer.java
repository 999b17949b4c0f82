package codecqueue;

import android.os.Bundle;

import decoder.CryptoData;

/**
 * Queues input buffers to a codec.
 */
public interface BufferEnqueuer {
    /**
     * Queues size bytes at buffer index, with their flags and a time in microseconds.
     */
    void queueInput(int index, int size, int flags, long timeUs);

    void queueSecureInput(int index, CryptoData data, long timeUs, int flags);

    void setParameters2(Bundle bundle);

    void start();

    void flush();

    void shutdown();
}
