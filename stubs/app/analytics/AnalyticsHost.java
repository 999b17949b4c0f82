package app.analytics;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import tracking.ServiceClient;

/**
 * Stands in for the measurement SDK's front end, with only what the result fetches reach: the flag
 * storage, the app id, the stored session extras and the service client.
 */
public class AnalyticsHost {
    public final Storage storage = new Storage();
    public final Config config;
    public final Components components = new Components();
    public final ServiceClient session;

    public AnalyticsHost(String appId, ServiceClient session) {
        this.config = new Config(appId);
        this.session = session;
    }

    public Storage getStorage() {
        return storage;
    }

    public Config getConfig() {
        return config;
    }

    public Components getComponents() {
        return components;
    }

    public ServiceClient getSession() {
        return session;
    }

    /** Flag values: the value kept for a flag overrides it, else the flag resolves itself. */
    public static final class Storage {
        public final Map<String, Object> values = new HashMap<>();

        private Object read(FlagValue flag) {
            return flag.resolve(values.get(flag.key));
        }

        public String readString(String appId, FlagValue flag) {
            return (String) read(flag);
        }

        public Map readStringMap(String appId, FlagValue flag) {
            return (Map) read(flag);
        }

        public Long readLong(String appId, FlagValue flag) {
            return (Long) read(flag);
        }

        public Integer readInt(String appId, FlagValue flag) {
            return (Integer) read(flag);
        }

        public Double readDouble(String appId, FlagValue flag) {
            return (Double) read(flag);
        }
    }

    public static final class Config {
        private final String appId;

        Config(String appId) {
            this.appId = appId;
        }

        public String getAppId() {
            return appId;
        }
    }

    public static final class Components {
        public final SessionState sessionState = new SessionState();
    }

    /** The stored session extras bundle. */
    public static final class SessionState {
        public Bundle extras = new Bundle();

        public Bundle getExtras() {
            return extras;
        }
    }
}
