package tracking;

import android.os.Bundle;

import java.util.EnumMap;
import java.util.Map;

/** Stands in for the measurement SDK's consent settings: a status per type and the source. */
public class ConsentSettings {
    public final EnumMap<ConsentType, ConsentStatus> statuses;
    public final int source;

    public ConsentSettings(EnumMap<ConsentType, ConsentStatus> statuses, int source) {
        this.statuses = statuses;
        this.source = source;
    }

    public ConsentSettings(int source) {
        this(new EnumMap<>(ConsentType.class), source);
    }

    // A lower source number has precedence; equal sources replace each other.
    public static boolean canOverride(int proposed, int stored) {
        return proposed <= stored;
    }

    public static ConsentSettings fromBundle(int source, Bundle bundle) {
        return new ConsentSettings(read(bundle, ConsentType.AD_STORAGE, ConsentType.ANALYTICS_STORAGE), source);
    }

    static EnumMap<ConsentType, ConsentStatus> read(Bundle bundle, ConsentType... types) {
        EnumMap<ConsentType, ConsentStatus> map = new EnumMap<>(ConsentType.class);
        for (ConsentType type : types) {
            String value = bundle.getString(type.name().toLowerCase());
            map.put(type, "granted".equals(value) ? ConsentStatus.GRANTED
                    : "denied".equals(value) ? ConsentStatus.DENIED : ConsentStatus.UNINITIALIZED);
        }
        return map;
    }

    // Not set counts as granted.
    public boolean isGranted(ConsentType type) {
        return statuses.get(type) != ConsentStatus.DENIED;
    }

    @Override
    public String toString() {
        return source + ":" + statuses;
    }
}
