package tracking;

import android.os.Bundle;

import java.util.EnumMap;

/** Stands in for the measurement SDK's DMA consent settings: ad user data status, source and serialized form. */
public class DmaConsent {
    public final EnumMap<ConsentType, ConsentStatus> statuses;
    public final int source;
    public final String serialized;

    public DmaConsent(EnumMap<ConsentType, ConsentStatus> statuses, int source, Boolean adPersonalization, String cps) {
        this.statuses = statuses;
        this.source = source;
        this.serialized = source + ";" + statuses.get(ConsentType.AD_USER_DATA);
    }

    public DmaConsent(Boolean adUserData, int source, Boolean adPersonalization, String cps) {
        this(map(adUserData), source, adPersonalization, cps);
    }

    private static EnumMap<ConsentType, ConsentStatus> map(Boolean adUserData) {
        EnumMap<ConsentType, ConsentStatus> map = new EnumMap<>(ConsentType.class);
        map.put(ConsentType.AD_USER_DATA, adUserData == null ? ConsentStatus.UNINITIALIZED
                : adUserData ? ConsentStatus.GRANTED : ConsentStatus.DENIED);
        return map;
    }

    // The stored form is "source;status"; nothing stored reads as source 100.
    public static DmaConsent parse(String stored) {
        if (stored == null) {
            return new DmaConsent((Boolean) null, 100, null, null);
        }
        String[] parts = stored.split(";");
        EnumMap<ConsentType, ConsentStatus> map = new EnumMap<>(ConsentType.class);
        map.put(ConsentType.AD_USER_DATA, ConsentStatus.valueOf(parts[1]));
        return new DmaConsent(map, Integer.parseInt(parts[0]), null, null);
    }

    public static DmaConsent fromBundle(int source, Bundle bundle) {
        return new DmaConsent(ConsentSettings.read(bundle, ConsentType.AD_USER_DATA), source, null, null);
    }

    public static Boolean adPersonalization(Bundle bundle) {
        String value = bundle.getString("ad_personalization");
        return value == null ? null : "granted".equals(value);
    }

    @Override
    public String toString() {
        return serialized;
    }
}
