package audio;

/**
 * Told of audio sink errors.
 */
public interface AudioSinkListener {
    /**
     * Receives the exception that the audio sink raised.
     */
    void onAudioSinkError(Exception error);
}
