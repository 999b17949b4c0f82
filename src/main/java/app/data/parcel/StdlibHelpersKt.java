package app.data.parcel;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import collections.ArrayHelpers;
import collections.CollectionHelpers;
import kotlin.collections.EmptyList;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineExceptionHandler;
import coroutines.ExceptionHandlerKey;
import coroutines.JobStates;
import functions.BinaryCallback;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import handlers.PlatformExceptionHandler;
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;
import handling.ExceptionHandlers;
import handling.ScopedCoroutine;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import io.flutter.plugins.imagepicker.FlutterError;
import runtime.RuntimeHelpers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class StdlibHelpersKt {
    /**
     * Appends obj to sb. When a transform is given, its result is used and must be a CharSequence.
     * Otherwise a Character is appended as one char and other objects go through String.valueOf. A
     * null obj with no transform appends "null".
     */
    public static void appendValue(StringBuilder sb, Object obj, Function1 transform) throws IOException {
        CharSequence charSequenceValueOf;
        Object objApply;
        if (transform != null) {
            objApply = transform.invoke(obj);
            charSequenceValueOf = (CharSequence) objApply;
        } else if (obj == null || (obj instanceof CharSequence)) {
            charSequenceValueOf = (CharSequence) obj;
        } else if (obj instanceof Character) {
            sb.append(((Character) obj).charValue());
            return;
        } else {
            charSequenceValueOf = String.valueOf(obj);
        }
        sb.append(charSequenceValueOf);
    }

    /**
     * Throws a message-less IllegalArgumentException when condition is false.
     */
    public static void require(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Returns -1 for an empty list.
     */
    public static int lastIndex(List<?> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        return list.size() - 1;
    }

    /**
     * The context's own handler gets the first chance. If there is none, or it throws, the
     * exception goes on to handleUncaughtException.
     */
    public static final void handleCoroutineException(CoroutineContext coroutineContext, Throwable exception) {
        try {
            CoroutineExceptionHandler handler = (CoroutineExceptionHandler) coroutineContext.get(ExceptionHandlerKey.INSTANCE);
            if (handler != null) {
                ((PlatformExceptionHandler) handler).handleException(coroutineContext, exception);
                return;
            }
        } catch (Throwable handlerException) {
            // A handler that rethrew the same exception passes it on unwrapped. Any other failure
            // is wrapped, with the original kept as suppressed.
            if (exception != handlerException) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                RuntimeHelpers.addSuppressed(runtimeException, exception);
                exception = runtimeException;
            }
            handleUncaughtException(coroutineContext, exception);
            return;
        }
        handleUncaughtException(coroutineContext, exception);
    }

    public static final void handleUncaughtException(CoroutineContext coroutineContext, Throwable exception) {
        // Every platform handler sees the exception. One that throws is reported to the thread's
        // handler and does not stop the loop.
        for (CoroutineExceptionHandler handler : (Collection<CoroutineExceptionHandler>) ExceptionHandlers.platformHandlers) {
            try {
                ((PlatformExceptionHandler) handler).handleException(coroutineContext, exception);
            } catch (Throwable handlerException) {
                Throwable reported;
                if (exception == handlerException) {
                    reported = exception;
                } else {
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                    RuntimeHelpers.addSuppressed(reported, exception);
                }
                Thread threadCurrentThread = Thread.currentThread();
                threadCurrentThread.getUncaughtExceptionHandler().uncaughtException(threadCurrentThread, reported);
            }
        }
        try {
            // Attaches the context as a diagnostic. A failure here is ignored so that the final
            // report below still runs.
            RuntimeHelpers.addSuppressed(exception, new DiagnosticCoroutineContextException(coroutineContext));
        } catch (Throwable ignored) {
        }
        // The thread's uncaught handler always receives the exception last.
        Thread threadCurrentThread2 = Thread.currentThread();
        threadCurrentThread2.getUncaughtExceptionHandler().uncaughtException(threadCurrentThread2, exception);
    }

    /**
     * Returns an immutable one-element list; obj may be null.
     */
    public static List singletonList2(Object obj) {
        List list = Collections.singletonList(obj);
        Intrinsics.checkNotNullExpressionValue(list, "singletonList(...)");
        return list;
    }

    public static List listOf(Object... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // With no elements, the shared EmptyList is returned instead of a wrapped empty array.
        return elements.length > 0 ? ArrayHelpers.asList(elements) : EmptyList.INSTANCE;
    }

    /**
     * Calls block synchronously with receiver and coroutine, then completes coroutine once with
     * the result.
     */
    public static final Object runCoroutineUndispatched(ScopedCoroutine coroutine, ScopedCoroutine receiver, BinaryCallback block) {
        try {
            Object obj;
            try {
                RuntimeHelpers.checkArity(2, block);
                obj = block.apply(receiver, coroutine);
            } catch (Throwable th) {
                // An exception from block becomes a failed result instead of escaping, so the
                // coroutine still completes.
                obj = new CompletedExceptionally(th, false);
            }
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // If block suspended, return the marker without completing coroutine.
            if (obj == suspended) {
                return suspended;
            }
            Object state = coroutine.makeCompletingOnce(obj);
            // Completion is waiting on child jobs, so the caller gets the suspended marker.
            if (state == JobStates.COMPLETING_WAITING_CHILDREN) {
                return suspended;
            }
            // A failed completion is thrown to the caller rather than returned.
            if (state instanceof CompletedExceptionally) {
                throw ((CompletedExceptionally) state).cause;
            }
            return JobStates.unboxState(state);
        } catch (Throwable th2) {
            // rethrow always throws, so throw null is never reached.
            rethrow(th2);
            throw null;
        }
    }

    /**
     * Strips leading whitespace plus one "|" from each line. For example, the lines "", "  |a" and
     * " b" keep "a" and " b". A blank first or last line is dropped, and blank inner lines stay.
     */
    public static String trimMargin(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Guards against a blank margin prefix. The prefix here is the fixed "|".
        if (!(!StringsKt.isBlank("|"))) {
            throw new IllegalArgumentException("marginPrefix must be non-blank string.".toString());
        }
        List<String> lines = StringsKt.lines(str);
        int length = str.length();
        lines.size();
        int lastLineIndex = lastIndex(lines);
        Iterable iterable = (Iterable) lines;
        ArrayList arrayList = new ArrayList();
        int i = 0;
        for (Object obj : iterable) {
            int next = i + 1;
            // The check trips only if the int counter wraps past Integer.MAX_VALUE.
            if (i < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            String line = (String) obj;
            String strSubstring = null;
            if ((i == 0 || i == lastLineIndex) && StringsKt.isBlank(line)) {
                line = null;
            } else {
                int lineLength = line.length();
                int start = 0;
                // Finds the first non-whitespace index, or -1 for an all-whitespace line.
                while (true) {
                    if (start >= lineLength) {
                        start = -1;
                        break;
                    }
                    if (!CharHelpers.isWhitespace(line.charAt(start))) {
                        break;
                    }
                    start++;
                }
                // Only a "|" right after the indentation counts as a margin. Everything after it
                // is kept as-is, including spaces. Lines without the margin are left unchanged.
                if (start != -1 && StringsKt.startsWith(line, "|", start, false)) {
                    strSubstring = line.substring(start + 1);
                    Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
                }
                if (strSubstring != null) {
                    line = strSubstring;
                }
            }
            if (line != null) {
                arrayList.add(line);
            }
            i = next;
        }
        // The input length serves only as a capacity hint.
        StringBuilder sb = new StringBuilder(length);
        CollectionHelpers.joinTo(arrayList, sb, "\n");
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    /**
     * Always returns three items. For a FlutterError these are code, message and details.
     * Otherwise they are toString, the simple class name, and a text holding the cause and stack
     * trace.
     */
    public static ArrayList toErrorList(Throwable th) {
        Object obj;
        ArrayList arrayList = new ArrayList(3);
        if (th instanceof FlutterError) {
            FlutterError flutterError = (FlutterError) th;
            arrayList.add(flutterError.code);
            arrayList.add(flutterError.getMessage());
            obj = flutterError.details;
        } else {
            arrayList.add(th.toString());
            arrayList.add(th.getClass().getSimpleName());
            StringBuilder sb = new StringBuilder("Cause: ");
            // A null cause shows as "Cause: null".
            sb.append(th.getCause());
            sb.append(", Stacktrace: ");
            sb.append(Log.getStackTraceString(th));
            obj = sb.toString();
        }
        arrayList.add(obj);
        return arrayList;
    }

    // Throws any throwable without having to declare it as a checked exception
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
