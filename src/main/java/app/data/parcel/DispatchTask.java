/*
 * Runnable that carries up to four untyped values plus a timestamp, and runs one of four jobs
 * chosen by kind: throttled request buffering, screen-key updates, user-property recording, or
 * screen-view logging. The meaning and cast type of first through fourth depend entirely on kind,
 * so a constructor call must supply values that match the branch in run. The first constructor
 * fixes kind 0, and the second takes kind explicitly. Cases 1 and 2 and the default branch hand
 * off to analytics objects.
 */
package app.data.parcel;

import android.os.Bundle;
import android.os.SystemClock;

import app.analytics.AnalyticsComponent;
import app.analytics.AnalyticsService;
import app.analytics.PropertyRecorder;
import tracking.ScreenInfo;
import app.analytics.ScreenTracker;
import callbacks.ResultCallback;
import handlers.BackgroundExecutor;

public final class DispatchTask implements Runnable {
    /**
     * Untyped slots; run casts them by kind, so a mismatched value fails with ClassCastException
     * only when the task runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final long time;
    public final Object fourth;

    /**
     * Zero, one and two select their own cases, and any other value falls to the screen-view
     * branch.
     */
    public final int kind;

    public DispatchTask(RequestThrottler throttler, RequestKey key, RequestPayload payload, long timestamp, ResultCallback callback) {
        this.kind = 0;
        this.first = throttler;
        this.second = key;
        this.third = payload;
        this.time = timestamp;
        this.fourth = callback;
    }

    @Override
    public final void run() {
        ScreenInfo screenInfo = null;
        int taskKind = this.kind;
        long timestamp = this.time;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        Object fourthValue = this.fourth;
        switch (taskKind) {
            case 0:
                RequestThrottler throttler = (RequestThrottler) firstValue;
                RequestKey key = (RequestKey) secondValue;
                ResultCallback callback = (ResultCallback) fourthValue;
                // An empty store is created on the first request for a key, so the get below never
                // returns null for it.
                if (!throttler.pending.containsKey(key)) {
                    throttler.pending.put(key, new DefaultEntryStore());
                }
                EntryStore store = (EntryStore) throttler.pending.get(key);
                store.add(thirdValue, timestamp);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // The dispatch time is recorded before the background job is queued, so a later
                // check for the same key sees it.
                if (throttler.shouldDispatch(key, elapsedRealtime)) {
                    throttler.lastDispatchTimes.put(key, elapsedRealtime);
                    BackgroundExecutor.INSTANCE.execute(new ThrottledDispatch(throttler, key, callback));
                    return;
                }
                return;
            case 1:
                String screenName = (String) firstValue;
                String screenKey = (String) secondValue;
                // With no screen name, the current screen is cleared only when no key is set or
                // the key matches. For example, with current key "a" and screenKey "b", nothing
                // changes.
                if (screenName == null) {
                    AnalyticsComponent component = (AnalyticsComponent) fourthValue;
                    AnalyticsService service = component.service;
                    // The analytics service requires this branch to run on its worker thread.
                    service.getScheduler().checkOnWorkerThread();
                    String currentKey = service.currentScreenKey;
                    if (currentKey == null || currentKey.equals(screenKey)) {
                        component.service.currentScreenKey = screenKey;
                        component.service.currentScreen = null;
                        return;
                    }
                    return;
                }
                // Builds the screen record from the timestamp, the class string held in third, and
                // the name.
                screenInfo = new ScreenInfo(timestamp, (String) thirdValue, screenName);
                AnalyticsComponent otherComponent = (AnalyticsComponent) fourthValue;
                AnalyticsService otherService = otherComponent.service;
                otherService.getScheduler().checkOnWorkerThread();
                String otherCurrentKey = otherService.currentScreenKey;
                if (otherCurrentKey != null) {
                    otherCurrentKey.equals(screenKey);
                }
                otherComponent.service.currentScreenKey = screenKey;
                otherComponent.service.currentScreen = screenInfo;
                return;
            case 2:
                ((PropertyRecorder) fourthValue).recordUserProperty((String) firstValue, (String) secondValue, thirdValue, timestamp);
                return;
            default:
                ScreenTracker tracker = (ScreenTracker) fourthValue;
                Bundle bundle = (Bundle) firstValue;
                ScreenInfo firstScreen = (ScreenInfo) secondValue;
                ScreenInfo secondScreen = (ScreenInfo) thirdValue;
                // The bundle is changed in place, and these two keys are removed before the
                // screen_view parameters are built from it.
                if (bundle != null) {
                    bundle.remove("screen_name");
                    bundle.remove("screen_class");
                }
                tracker.logScreenView(firstScreen, secondScreen, timestamp, true, tracker.getUtils().buildEventParams("screen_view", bundle, null, false));
                return;
        }
    }

    /**
     * The argument order differs from the field order: the owner object comes first and kind comes
     * last.
     */
    public DispatchTask(Object fourthValue, Object firstValue, Object secondValue, Object thirdValue, long timestamp, int taskKind) {
        this.kind = taskKind;
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
        this.time = timestamp;
        this.fourth = fourthValue;
    }
}
