package app.data.parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import handlers.PlatformExceptionHandler;
import handling.ExceptionHandlers;
import handling.ScopedCoroutine;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;
import org.junit.After;
import org.junit.Test;

public class StdlibHelpersKtTest {
    private final List<Throwable> uncaught = new ArrayList<>();
    private final Thread.UncaughtExceptionHandler previous = Thread.currentThread().getUncaughtExceptionHandler();

    {
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
    }

    @After
    public void restoreHandler() {
        Thread.currentThread().setUncaughtExceptionHandler(previous);
    }

    /** A context handler that keeps what it is given and may throw. */
    private static final class Handler extends PlatformExceptionHandler {
        final List<Throwable> seen = new ArrayList<>();
        final RuntimeException toThrow;

        Handler(RuntimeException toThrow) {
            this.toThrow = toThrow;
        }

        @Override
        public void handleException(CoroutineContext context, Throwable exception) {
            seen.add(exception);
            if (toThrow != null) {
                throw toThrow;
            }
        }
    }

    @Test
    public void smallHelpers() throws Exception {
        StringBuilder sb = new StringBuilder();
        // A null transform appends the value as is. A null value appends "null".
        StdlibHelpersKt.appendValue(sb, "s", null);
        StdlibHelpersKt.appendValue(sb, null, null);
        // A char is appended as a character, not as its code.
        StdlibHelpersKt.appendValue(sb, 'c', null);
        StdlibHelpersKt.appendValue(sb, 5, null);
        StdlibHelpersKt.appendValue(sb, 5, o -> "<" + o + ">");
        assertEquals("snullc5<5>", sb.toString());
        assertThrows(IllegalArgumentException.class, () -> StdlibHelpersKt.require(false));
        assertEquals(-1, StdlibHelpersKt.lastIndex(Collections.emptyList()));
        // An empty call returns the shared empty list, not a new one.
        assertSame(EmptyList.INSTANCE, StdlibHelpersKt.listOf());
        assertEquals(Arrays.asList("a", "b"), StdlibHelpersKt.listOf("a", "b"));
    }

    @Test
    public void trimMarginCutsIndentAndBar() {
        // Blank first and last lines are dropped. A line without a bar is kept unchanged.
        assertEquals("a\n b", StdlibHelpersKt.trimMargin("\n  |a\n b"));
        // Empty inner lines are kept, and the spaces after the bar survive.
        assertEquals("x\n\n  y", StdlibHelpersKt.trimMargin("|x\n\n\t|  y\n  "));
    }

    @Test
    public void coroutineFailureGoesToContextHandlerElseToThread() {
        Throwable failure = new IllegalStateException("t");
        Handler handler = new Handler(null);
        // A handler in the context takes the failure, so the thread handler sees nothing.
        StdlibHelpersKt.handleCoroutineException(handler, failure);
        assertEquals(Arrays.asList(failure), handler.seen);
        assertEquals(0, uncaught.size());

        // With no handler in the context, the failure goes to the thread's uncaught handler.
        StdlibHelpersKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, failure);
        assertEquals(Arrays.asList(failure), uncaught);

        RuntimeException handlerFailure = new RuntimeException("u");
        // When the handler itself throws, a new exception is reported. Its cause is the handler's
        // failure and the original is attached as suppressed.
        StdlibHelpersKt.handleCoroutineException(new Handler(handlerFailure), failure);
        Throwable reported = uncaught.get(1);
        assertEquals("Exception while trying to handle coroutine exception", reported.getMessage());
        assertSame(handlerFailure, reported.getCause());
        assertSame(failure, reported.getSuppressed()[0]);
    }

    @Test
    public void lastResortReportReachesPlatformHandlersThenThread() {
        Throwable failure = new IllegalStateException("t");
        RuntimeException platformFailure = new RuntimeException("p");
        Handler platform = new Handler(platformFailure);
        // platformHandlers is shared, static state, so the handler is removed in finally even if
        // the call throws.
        ExceptionHandlers.platformHandlers.add(platform);
        try {
            StdlibHelpersKt.handleUncaughtException(EmptyCoroutineContext.INSTANCE, failure);
        } finally {
            ExceptionHandlers.platformHandlers.remove(platform);
        }
        assertEquals(Arrays.asList(failure), platform.seen);
        // The platform handler's failure is reported first as a cause. The original failure is
        // reported after it.
        assertSame(platformFailure, uncaught.get(0).getCause());
        assertSame(failure, uncaught.get(1));
        // The original gets a diagnostic exception attached as suppressed before it is reported.
        assertEquals(DiagnosticCoroutineContextException.class, failure.getSuppressed()[0].getClass());
    }

    private static ScopedCoroutine coroutine() {
        return new ScopedCoroutine(EmptyCoroutineContext.INSTANCE, new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        });
    }

    @Test
    public void undispatchedStartCompletesWithTheBlockResult() {
        ScopedCoroutine co = coroutine();
        Object[] args = new Object[2];
        // The block receives the given receiver and completion, and its return value comes back
        // directly.
        Object result = StdlibHelpersKt.runCoroutineUndispatched(co, co, (receiver, continuation) -> {
            args[0] = receiver;
            args[1] = continuation;
            return "done";
        });
        assertEquals("done", result);
        assertArrayEquals(new Object[] {co, co}, args);
        // COROUTINE_SUSPENDED is passed through unchanged.
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, StdlibHelpersKt.runCoroutineUndispatched(coroutine(), null,
                (receiver, continuation) -> CoroutineSingletons.COROUTINE_SUSPENDED));
        IllegalStateException boom = new IllegalStateException("boom");
        // An exception thrown by the block reaches the caller as the same instance.
        assertSame(boom, assertThrows(IllegalStateException.class, () -> StdlibHelpersKt.runCoroutineUndispatched(coroutine(), null,
                (receiver, continuation) -> {
                    throw boom;
                })));
    }
}
