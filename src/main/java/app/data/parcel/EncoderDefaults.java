/*
 * Adds only the constant NONE, equal to 0, to an abstract EncoderBase subtype that implements
 * EncoderSpec.
 */
package app.data.parcel;

public abstract class EncoderDefaults extends EncoderBase implements EncoderSpec {

    public static final int NONE = 0;
}
