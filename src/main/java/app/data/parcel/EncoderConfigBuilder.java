/*
 * Collects per-class ObjectEncoder registrations for an EncoderConfig. register stores the encoder
 * by class and drops that class from the instance-encoder map, so a class sits in at most one map.
 * Calls chain because register returns the builder itself.
 */
package app.data.parcel;


import config.EncoderConfig;
import com.google.firebase.encoders.ObjectEncoder;
import java.util.HashMap;

public final class EncoderConfigBuilder implements EncoderConfig {
    /**
     * Shared default created once with argument 1; every builder starts with this same object.
     */
    public static final FallbackEncoder DEFAULT_FALLBACK_ENCODER = new FallbackEncoder(1);
    public final HashMap objectEncoders = new HashMap();
    public final HashMap instanceEncoders = new HashMap();
    public final FallbackEncoder fallbackEncoder = DEFAULT_FALLBACK_ENCODER;

    @Override
    public final EncoderConfig register(Class cls, ObjectEncoder encoder) {
        // HashMap.put replaces any encoder already registered for cls, so the last registration
        // wins. The remove that follows then clears a competing instance encoder for the same
        // class.
        this.objectEncoders.put(cls, encoder);
        this.instanceEncoders.remove(cls);
        return this;
    }
}
