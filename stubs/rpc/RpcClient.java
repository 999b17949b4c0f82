package rpc;

import android.os.Bundle;
import android.util.Log;

import java.io.IOException;

/** Stands in for Firebase instance-id's Rpc: reads the registration answer out of a reply bundle. */
public class RpcClient {
    public Object unwrapResponse(Bundle bundle) throws IOException {
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        String value = bundle.getString("registration_id");
        if (value == null) {
            value = bundle.getString("unregistered");
        }
        if (value != null) {
            return value;
        }
        String error = bundle.getString("error");
        if ("RST".equals(error)) {
            throw new IOException("INSTANCE_ID_RESET");
        }
        if (error != null) {
            throw new IOException(error);
        }
        Log.w("FirebaseMessaging", "Unexpected response: " + bundle);
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }
}
