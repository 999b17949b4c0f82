/*
 * Wraps an ObjectEncoderContext so that exactly one value, a string or a boolean, is written into
 * a single protobuf field. Callers set fieldDescriptor and skipDefaults, then call one encode
 * method. That method forwards to the delegate as a MessageFieldEncoder and flags the context as
 * used.
 */
package app.data.parcel;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import encoders.ValueSink;

import java.io.IOException;

public final class ValueEncoderContext implements ValueSink {
    /**
     * Receives every write; each encode method casts it to MessageFieldEncoder.
     */
    public final ObjectEncoderContext delegate;
    // Selects which kind of encoder the delegate is
    public final int kind;
    /**
     * Set by the first successful encode call. Nothing shown resets it, so an instance accepts one
     * value over its whole life, and a second call of either method throws EncodingException.
     */
    public boolean valueEncoded;
    /**
     * Not set by the constructor, so it stays null until a caller assigns it. Whatever it holds at
     * encode time is forwarded to the delegate unchanged.
     */
    public FieldDescriptor fieldDescriptor;
    /**
     * Starts false and is passed through to the delegate on every write.
     */
    public boolean skipDefaults;

    /**
     * Every kind expects a MessageFieldEncoder. A mismatched delegate fails with ClassCastException
     * on the first encode.
     */
    public ValueEncoderContext(ObjectEncoderContext delegate, int kind) {
        this.kind = kind;
        this.valueEncoded = false;
        this.skipDefaults = false;
        this.delegate = delegate;
    }

    @Override
    public final ValueSink encodeString(String str) throws IOException {
        // Every kind runs the same three steps: reject a repeat, mark the context used, then
        // forward the string with the current descriptor and flag.
        switch (this.kind) {
            case 0:
                // The flag is set before the delegate call. If the delegate then throws, the
                // context still counts as used.
                if (this.valueEncoded) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.valueEncoded = true;
                ((MessageFieldEncoder) this.delegate).encodeString(this.fieldDescriptor, str, this.skipDefaults);
                return this;
            case 1:
                if (this.valueEncoded) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.valueEncoded = true;
                ((MessageFieldEncoder) this.delegate).encodeString(this.fieldDescriptor, str, this.skipDefaults);
                return this;
            default:
                if (this.valueEncoded) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.valueEncoded = true;
                ((MessageFieldEncoder) this.delegate).encodeString(this.fieldDescriptor, str, this.skipDefaults);
                return this;
        }
    }

    @Override
    public final ValueSink encodeBoolean(boolean value) throws IOException {
        // As in encodeString, the kind does not change the steps. Only the value conversion
        // differs.
        switch (this.kind) {
            case 0:
                if (this.valueEncoded) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.valueEncoded = true;
                ((MessageFieldEncoder) this.delegate).encodeInt(this.fieldDescriptor, value ? 1 : 0, this.skipDefaults);
                return this;
            case 1:
                if (this.valueEncoded) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.valueEncoded = true;
                ((MessageFieldEncoder) this.delegate).encodeInt(this.fieldDescriptor, value ? 1 : 0, this.skipDefaults);
                return this;
            default:
                if (this.valueEncoded) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.valueEncoded = true;
                ((MessageFieldEncoder) this.delegate).encodeInt(this.fieldDescriptor, value ? 1 : 0, this.skipDefaults);
                return this;
        }
    }
}
