package viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import request.LoginRequest;

/** Sends the screens' requests to the payment server off the main thread and posts the JSON reply. */
public final class LoginViewModel extends ViewModel {
    /** The setting that relative URLs (the "local" environment) are resolved against. */
    public static final String LOCAL_URL = "payment.local.url";

    /** The environment has already picked the request's URL; a relative one goes to the local setting. */
    public LiveData login(LoginRequest request, String environment) {
        // Posted once, with either the server reply or a FAILED object, never left empty.
        MutableLiveData<JSONObject> result = new MutableLiveData<>();
        // One new thread per call; postValue is needed because setValue only works on the main
        // thread.
        new Thread(() -> result.postValue(send(request))).start();
        return result;
    }

    private static JSONObject send(LoginRequest request) {
        try {
            // A system property; when it is unset, request.url must be absolute or URL throws and
            // the reply is FAILED.
            String local = System.getProperty(LOCAL_URL);
            // A relative url resolves against the local base, while an absolute one replaces it
            // entirely.
            HttpURLConnection connection = (HttpURLConnection) new URL(local == null ? null : new URL(local), request.url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            // Only the login request carries the Authorization header.
            if (request.authorization != null) {
                connection.setRequestProperty("Authorization", request.authorization);
            }
            // JSONObject.put with a null value removes the key, so unset fields are left out of
            // the body.
            JSONObject body = new JSONObject().put("requestData", request.requestData).put("token", request.token).put("pin", request.pin);
            // The body must be written and its stream closed before the response code is read.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            // Codes 400 and up carry their body on the error stream; getInputStream would throw
            // for them. A missing error body makes the read fail into the FAILED reply.
            try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                ByteArrayOutputStream text = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // Stops at end of stream, where read returns -1.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    text.write(buffer, 0, n);
                }
                // A body that is not JSON throws and becomes the FAILED reply.
                return new JSONObject(text.toString("UTF-8"));
            }
        } catch (Exception e) {
            // Same status and message shape the screens check, so a failure shows its message.
            Map<String, String> failure = new HashMap<>();
            failure.put("status", "FAILED");
            // String.valueOf turns a null message into the text "null".
            failure.put("message", String.valueOf(e.getMessage()));
            return new JSONObject(failure);
        }
    }
}
