package tracking;

import android.content.SharedPreferences;
import android.os.Bundle;

import api.Interceptor;


import consent.ConsentMigrator;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the measurement SDK's front-end event tracker: keeps the consent, DMA consent,
 * user properties, triggers and interceptor it is given.
 */
public class EventTracker extends TrackerBase {
    public Interceptor interceptor;
    public SharedPreferences.OnSharedPreferenceChangeListener tcfListener;
    public TcfTask tcfTask;
    public final ConsentMigrator consentMigrator;
    public final List<TriggerUri> pendingTriggers = new ArrayList<>();
    public final List<TriggerUri> flushedTriggers = new ArrayList<>();
    public final List<Object[]> userProperties = new ArrayList<>();
    public final List<DmaConsent> dmaConsents = new ArrayList<>();
    public ConsentSettings appliedConsent;
    public Boolean measurementEnabled;
    public String campaign;
    public int collectionStarts;
    public int tcfRefreshes;

    public EventTracker(AnalyticsRuntime runtime) {
        super(runtime);
        this.consentMigrator = new ConsentMigrator(runtime);
    }

    public void setConsent(ConsentSettings settings, long time, boolean override) {
        prefs().saveConsent(settings);
    }

    public void applyConsent(ConsentSettings settings) {
        appliedConsent = settings;
    }

    public void setDmaConsent(DmaConsent consent, boolean save) {
        dmaConsents.add(consent);
        if (save) {
            prefs().sharedPreferences().edit().putString("dma_consent_settings", consent.serialized).apply();
        }
    }

    public void setUserProperty(String origin, String name, Object value, boolean fromApp, long time) {
        userProperties.add(new Object[]{origin, name, value, time});
    }

    public void setMeasurementEnabled(Boolean enabled, boolean fromApp) {
        measurementEnabled = enabled;
    }

    public void refreshTcfData() {
        tcfRefreshes++;
    }

    public void startCollection() {
        collectionStarts++;
    }

    public void restoreCampaign(String campaign) {
        this.campaign = campaign;
    }

    public List<TriggerUri> pendingTriggers() {
        return pendingTriggers;
    }

    public void flushTriggers() {
        flushedTriggers.addAll(pendingTriggers);
        pendingTriggers.clear();
    }

    public SessionComponent sessionComponent() {
        return new SessionComponent((AnalyticsRuntime) runtime);
    }

    // A consent bundle from the app, at the given source.
    public void applyConsent(Bundle bundle, int source, long time) {
        setConsent(ConsentSettings.fromBundle(source, bundle), time, false);
    }

    // The name the consent task calls appMetadata by (getLogger is TrackerBase's).
    public AppMetadata getIdentity() {
        return appMetadata();
    }
}
