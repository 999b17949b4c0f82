package app.dispatch;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallDispatcherTest {
    @Test
    public void callResultIsDeliveredOnceOnMainThread() {
        List<Object> results = new ArrayList<>();
        MethodChannel.Result callback = new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                results.add(result);
            }

            @Override
            public void error(String code, String message, Object details) {
            }

            @Override
            public void notImplemented() {
            }
        };
        // deliver posts to the main looper, so nothing arrives until the looper runs. Only the
        // first delivery is kept; the callback is then cleared, so a later result is dropped.
        CallRequest request = new CallRequest(new MethodCall("compressWithList", null), callback);
        request.deliver("first");
        request.deliver("second");
        assertTrue(results.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("first"), results);
        assertNull(request.callback);
        // A null MethodCall is rejected at construction, not later at delivery.
        assertThrows(NullPointerException.class, () -> new CallRequest(null, callback));
    }
}
