package outcome;

import app.channel.ErrorEnvelope;
import kotlin.jvm.functions.Function1;

/** Stands in for the shrunk Kotlin Result helpers the web view plugin's reply handlers call. */
public final class a_2 {
    private a_2() {
    }

    // A failure holding a Flutter error with code, message and details.
    public static Failure b(String code, String message, String details) {
        return new Failure(new ErrorEnvelope(code, message, details));
    }

    // Hands the boxed failure to the callback.
    public static void f(Object failure, Function1 callback) {
        callback.invoke(new Outcome(failure));
    }

    // Hands the boxed success value to the callback.
    public static void g(Object value, Function1 callback) {
        callback.invoke(new Outcome(value));
    }
}
