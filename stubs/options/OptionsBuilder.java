// Stands in for camera2's Camera2ImplConfig.Builder: capture request options in the order set.
package options;

import android.hardware.camera2.CaptureRequest;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class OptionsBuilder {
    public final int mode;
    public final Map<CaptureRequest.Key<?>, Object> options = new LinkedHashMap<>();

    public OptionsBuilder(int mode) {
        this.mode = mode;
    }

    public <T> void set(CaptureRequest.Key<T> key, T value) {
        options.put(key, value);
    }

    public Map<CaptureRequest.Key<?>, Object> build() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(options));
    }
}
