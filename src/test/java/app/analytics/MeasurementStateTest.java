package app.analytics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.ContextWrapper;
import android.os.Bundle;
import com.google.android.gms.internal.measurement.ConsentStatus;
import com.google.android.gms.internal.measurement.ConsentType;
import com.google.android.gms.internal.measurement.AppConfig;
import com.google.android.gms.internal.measurement.LogLevel;
import com.google.android.gms.internal.measurement.CachedAppConfig;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;
import jobs.QueryTask;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import runtime.AppState;
import tracking.ServiceClient;

/**
 * Robolectric supplies the Application and a main looper, so the test thread counts as the main
 * thread.
 */
@RunWith(RobolectricTestRunner.class)
public class MeasurementStateTest {
    private final Application context = RuntimeEnvironment.getApplication();

    @After
    public void clearAppState() {
        // AppState.instance is static, so each test clears it to keep later tests starting without
        // a context.
        AppState.instance = null;
    }

    /**
     * Runs the call on a fresh thread, off the main thread, and waits for it. A failure comes back
     * wrapped by FutureTask.get.
     */
    private static Object onWorker(Callable<Object> call) throws Exception {
        FutureTask<Object> task = new FutureTask<>(call);
        new Thread(task).start();
        return task.get();
    }

    /**
     * A provider that always throws, used to check that a failed lookup falls back to the default.
     */
    private static ValueProvider failing() {
        return () -> {
            throw new IllegalStateException("no provider");
        };
    }

    @Test
    public void flagResolvesOverrideDefaultCacheOrProvider() throws Exception {
        FlagValue flag = FlagRegistry.register("test.fresh", "def", () -> "fresh");
        FlagValue broken = FlagRegistry.register("test.broken", "def", failing());
        broken.cachedValue = "old";
        // A non-null override wins over every other source.
        assertEquals("over", flag.resolve("over"));
        // With no AppState yet, the default is returned before any cache or provider is consulted.
        assertEquals("def", flag.resolve(null));
        AppState.instance = new AppContextHolder(context);
        // On the main thread with nothing cached, the default is returned and the provider is not
        // called.
        assertEquals("def", flag.resolve(null));
        flag.cachedValue = "cached";
        assertEquals("cached", flag.resolve(null));
        flag.cachedValue = null;
        // Off the main thread the provider is called, and its value is stored as the cached value.
        assertEquals("fresh", onWorker(() -> flag.resolve(null)));
        assertEquals("fresh", flag.cachedValue);
        // Resolving one flag refreshed every registered flag. The failing provider cleared its
        // stale "old" value instead of keeping it.
        assertNull(broken.cachedValue);
        assertEquals("def", onWorker(() -> broken.resolve(null)));
        // A flag built with no provider falls back to its default even off the main thread.
        assertEquals("def", onWorker(() -> new FlagValue("test.none", "def", null).resolve(null)));
    }

    @Test
    public void resultFetchesFillTheReferenceAndWakeTheWaiter() throws Exception {
        MeasurementServiceHost service = new MeasurementServiceHost();
        MeasurementServiceProxy proxy = new MeasurementServiceProxy(service);
        proxy.logEvent(new EventParcel("open", new Bundle(), "app", 1L), new AppInfo("shop"));
        ServiceClient client = new ServiceClient("shop", proxy);
        AnalyticsHost host = new AnalyticsHost("shop", client);
        host.components.sessionState.extras.putString("screen", "home");
        AtomicReference ref = new AtomicReference();
        // Opcode 0 only posts a query to the client, so ref stays empty until that query runs.
        new ResultFetchTask(host, ref, 0).run();
        assertNull(ref.get());
        QueryTask query = (QueryTask) client.posted.get(0);
        assertEquals(5, query.kind);
        assertSame(ref, query.resultRef);
        assertEquals("shop", query.appInfo.packageName);
        assertEquals("home", query.bundle.getString("screen"));
        // Running the posted query is what fills ref with the logged events.
        query.run();
        assertEquals("open", ((BundledEvent) ((List) ref.get()).get(0)).name);

        host.storage.values.put(FlagRegistry.STRING_MAP.key, Collections.singletonMap("a", "b"));
        host.storage.values.put(FlagRegistry.LONG.key, 5L);
        // Slot 0 is never written, so each index lines up with the opcode that filled it.
        Object[] read = new Object[6];
        for (int opcode = 1; opcode <= 5; opcode++) {
            new ResultFetchTask(host, ref, opcode).run();
            read[opcode] = ref.get();
        }
        assertArrayEquals(new Object[] {null, "---", Collections.singletonMap("a", "b"), 5L, -2, -3.0}, read);

        // A value of the wrong type under the LONG key makes opcode 3 throw below.
        host.storage.values.put(FlagRegistry.LONG.key, "not a long");
        ref.set("before");
        // The waiter must still be woken when the fetch throws, and ref must keep its previous
        // value.
        Thread waiter = new Thread(() -> {
            synchronized (ref) {
                try {
                    ref.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        });
        waiter.start();
        // Wait until the waiter is really parked. Otherwise the notify could come first, and the
        // join would run out its timeout.
        while (waiter.getState() != Thread.State.WAITING) {
            Thread.sleep(1);
        }
        assertThrows(ClassCastException.class, () -> new ResultFetchTask(host, ref, 3).run());
        // The timeout turns a missed notify into a failed isAlive check instead of a hung test.
        waiter.join(5000);
        assertFalse(waiter.isAlive());
        assertEquals("before", ref.get());
    }

    @Test
    public void entryCacheComputesFromTheAppConfigAndKeepsTwenty() {
        ConfigStore store = new ConfigStore();
        AppConfig config = new AppConfig(2);
        store.configs.put("shop", config);
        store.configs.put("empty", new AppConfig(0));
        EntryCache cache = new EntryCache(store);
        assertSame(config, ((CachedAppConfig) cache.computeValue("shop")).config);
        // An AppConfig built with 0 yields no cached entry, the same as an unknown name.
        assertNull(cache.computeValue("empty"));
        assertNull(cache.computeValue("none"));
        // 25 inserts into a cache that holds at most 20, so 5 entries, "shop" among them, are not
        // kept.
        for (int i = 0; i < 25; i++) {
            store.cache.put("app" + i, new CachedAppConfig(null));
        }
        assertEquals(20, store.cache.map.size());
        assertFalse(store.cache.map.containsKey("shop"));
        // A miss on get recomputes through computeValue and stores the result. One entry is
        // evicted, so the size stays at 20.
        assertSame(config, ((CachedAppConfig) store.cache.get("shop")).config);
        assertEquals(20, store.cache.map.size());
    }

    @Test
    public void switchMapsAndAppContextHolderAsTheirCodeSays() {
        // Each array maps an enum ordinal to a switch case number. Values that are not mapped read
        // as 0.
        assertEquals(1, ConsentSwitchMaps.consentStatusOrdinals[ConsentStatus.DENIED.ordinal()]);
        assertEquals(2, ConsentSwitchMaps.consentStatusOrdinals[ConsentStatus.GRANTED.ordinal()]);
        assertEquals(0, ConsentSwitchMaps.consentStatusOrdinals[ConsentStatus.CONSENT_STATUS_UNSPECIFIED.ordinal()]);
        assertEquals(4, ConsentSwitchMaps.consentTypeOrdinals[ConsentType.AD_PERSONALIZATION.ordinal()]);
        assertEquals(2, ConsentSwitchMaps.consentTypeOrdinals[ConsentType.ANALYTICS_STORAGE.ordinal()]);
        assertEquals(3, ConsentSwitchMaps.logLevelOrdinals[LogLevel.WARN.ordinal()]);
        assertEquals(4, ConsentSwitchMaps.logLevelOrdinals[LogLevel.VERBOSE.ordinal()]);
        // The holder keeps the application context, not the wrapper it was given.
        assertSame(context, new AppContextHolder(new ContextWrapper(context)).appContext);
        assertThrows(NullPointerException.class, () -> new AppContextHolder(null));
    }
}
