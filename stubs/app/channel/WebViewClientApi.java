package app.channel;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the web view plugin's pigeon WebViewClient API: its registrar, and each event
 * sent towards Dart (name, arguments, callback) kept in order.
 */
public class WebViewClientApi {
    public final Object registrar;
    public final List<Object[]> events = new ArrayList<>();

    public WebViewClientApi(Object registrar) {
        this.registrar = registrar;
    }

    private void record(String name, Object client, Object view, Object first, Object second, Function1 callback) {
        events.add(new Object[] {name, client, view, first, second, callback});
    }

    public void onFormResubmission(Object client, Object view, Object dontResend, Object resend, Function1 callback) {
        record("onFormResubmission", client, view, dontResend, resend, callback);
    }

    public void onReceivedSslError(Object client, Object view, Object handler, Object error, Function1 callback) {
        record("onReceivedSslError", client, view, handler, error, callback);
    }

    public void onReceivedHttpError(Object client, Object view, Object request, Object response, Function1 callback) {
        record("onReceivedHttpError", client, view, request, response, callback);
    }
}
