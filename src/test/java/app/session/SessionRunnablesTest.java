package app.session;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.recyclerview.widget.RecyclerView;

import app.binder.LooperHandler;
import app.retry.RetryTarget;

import com.google.android.material.datepicker.n_2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionRunnablesTest {
    @Test
    public void taskRunnableHandlesScrollsAndRetriesByKind() {
        List<String> seen = new ArrayList<>();
        // Kind 0 hands the first argument to the SessionTask, so the list starts with "handle 7".
        new TaskRunnable(7, 0, (SessionTask) arg -> seen.add("handle " + arg)).run();
        n_2 calendar = new n_2();
        calendar.g1 = new RecyclerView(RuntimeEnvironment.getApplication());
        // Of the three kind 1 runs, only id 5 is recorded. Id 3 runs before s0 is assigned, and id
        // 4 runs while B0 is true.
        new TaskRunnable(3, 1, calendar).run();
        calendar.g1.s0 = (view, position) -> seen.add("scroll " + position);
        calendar.g1.B0 = true;
        new TaskRunnable(4, 1, calendar).run();
        calendar.g1.B0 = false;
        new TaskRunnable(5, 1, calendar).run();
        // Kind 2 blocks the calling thread before retrying. The check requires at least 500 ms and
        // less than 1500 ms of wall-clock time.
        long start = System.currentTimeMillis();
        new TaskRunnable(9, 2, (RetryTarget) arg -> seen.add("retry " + arg)).run();
        long waited = System.currentTimeMillis() - start;
        assertEquals(List.of("handle 7", "scroll 5", "retry 9"), seen);
        assertEquals(true, waited >= 500 && waited < 1500);
    }

    @Test
    public void handlerExecutorAndToggleListenerPostToTheHandler() {
        List<Object> seen = new ArrayList<>();
        new HandlerExecutor(new LooperHandler(Looper.getMainLooper())).execute(() -> seen.add("run"));
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override public void handleMessage(Message message) { seen.add(message.what + ":" + message.obj); }
        };
        new HandlerToggleListener(new HandlerHost(handler)).onToggle(true);
        // Both the executor and the listener only queue work on the main looper, so nothing has
        // run until it is idled. Then the runnable comes first and message what 1 with obj true
        // comes second.
        assertEquals(0, seen.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("run", "1:true"), seen);
    }
}
